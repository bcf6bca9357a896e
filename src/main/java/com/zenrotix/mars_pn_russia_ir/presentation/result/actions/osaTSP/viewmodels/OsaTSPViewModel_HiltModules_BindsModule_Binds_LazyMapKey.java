/*
 * Keeps the OsaTSPViewModel type referenced through a static field and stores its fully qualified
 * class name as a string key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.viewmodels;

public final class OsaTSPViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OsaTSPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.viewmodels.OsaTSPViewModel";
}
