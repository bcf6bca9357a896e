/*
 * Holds DMPViewModel's fully qualified name as a string, plus a static field typed to
 * DMPViewModel.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.viewmodels;

public final class DMPViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DMPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.viewmodels.DMPViewModel";
}
