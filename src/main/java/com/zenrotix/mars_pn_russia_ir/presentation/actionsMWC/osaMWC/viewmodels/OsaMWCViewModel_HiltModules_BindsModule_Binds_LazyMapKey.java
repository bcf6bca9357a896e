/*
 * Keeps the fully qualified OsaMWCViewModel class name as a string key tied to BindsModule.binds,
 * and names the view model class through keepFieldType's type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.viewmodels;

/**
 * @see OsaMWCViewModel_HiltModules.BindsModule#binds
 */
public final class OsaMWCViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.viewmodels.OsaMWCViewModel";

  static OsaMWCViewModel keepFieldType;
}
