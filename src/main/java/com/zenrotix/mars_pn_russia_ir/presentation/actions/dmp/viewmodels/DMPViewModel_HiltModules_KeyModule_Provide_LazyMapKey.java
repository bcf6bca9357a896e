/*
 * Pairs a string with DMPViewModel's fully qualified name and a static field whose declared type
 * is DMPViewModel.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.viewmodels;

public final class DMPViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DMPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.viewmodels.DMPViewModel";
}
