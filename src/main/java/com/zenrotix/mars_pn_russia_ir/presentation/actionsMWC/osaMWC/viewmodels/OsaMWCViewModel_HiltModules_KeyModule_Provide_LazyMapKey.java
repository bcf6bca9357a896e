/*
 * Keeps the fully qualified OsaMWCViewModel class name as a string key tied to KeyModule.provide,
 * and names the view model class through keepFieldType's type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.viewmodels;

/**
 * @see OsaMWCViewModel_HiltModules.KeyModule#provide
 */
public final class OsaMWCViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.viewmodels.OsaMWCViewModel";

  static OsaMWCViewModel keepFieldType;
}
