/*
 * Contract the component is cast to when inject() fills the fragment.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.storeList;

public interface StoreListFragment_GeneratedInjector {
    void injectStoreListFragment(StoreListFragment storeListFragment);
}
