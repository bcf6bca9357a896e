/*
 * Class-name key string for the key-module side, plus a static field referencing
 * SyncDataViewModel.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.syncData;

public final class SyncDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.syncData.SyncDataViewModel";

  static SyncDataViewModel keepFieldType;
}
