/*
 * Holds OsaViewModel's fully qualified class name as a string key, next to a static field of type
 * OsaViewModel.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.viewmodels;

public final class OsaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OsaViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.viewmodels.OsaViewModel";
}
