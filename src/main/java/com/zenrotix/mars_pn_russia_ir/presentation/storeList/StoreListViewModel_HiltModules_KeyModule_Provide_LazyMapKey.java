/*
 * Stores StoreListViewModel's class name in lazyClassKeyName alongside a field typed
 * StoreListViewModel, matching the BindsModule holder.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.storeList;

public final class StoreListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static StoreListViewModel keepFieldType;
    public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.storeList.StoreListViewModel";
}
