/*
 * Pins the OsaTSPViewModel type through a static field and records that class's fully qualified
 * name as a string key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.viewmodels;

public final class OsaTSPViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OsaTSPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.viewmodels.OsaTSPViewModel";
}
