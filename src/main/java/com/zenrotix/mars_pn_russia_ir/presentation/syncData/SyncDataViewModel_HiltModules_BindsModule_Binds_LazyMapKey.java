/*
 * Stores SyncDataViewModel's fully qualified class name as a string key, with a static field
 * referencing that type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.syncData;

public final class SyncDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.syncData.SyncDataViewModel";

  static SyncDataViewModel keepFieldType;
}
