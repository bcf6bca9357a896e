/*
 * Holds StoreListViewModel's fully qualified name as lazyClassKeyName, next to a static field
 * typed StoreListViewModel.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.storeList;

public final class StoreListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static StoreListViewModel keepFieldType;
    public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.storeList.StoreListViewModel";
}
