/*
 * Holds two non-instantiable nested modules: BindsModule declares binds from StoreListViewModel to
 * ViewModel, and KeyModule's provide() always returns true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.storeList;

import androidx.lifecycle.ViewModel;

public final class StoreListViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(StoreListViewModel storeListViewModel);
    }

    private StoreListViewModel_HiltModules() {
    }

    public static final class KeyModule {
        /**
         * Constant true, read by the KeyModule provide factory.
         */
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
