/*
 * Returns KeyModule.provide() boxed, so get() always yields Boolean.TRUE; create hands back one
 * shared instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.storeList;

import dagger.internal.Factory;

public final class StoreListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    /**
     * INSTANCE is built when create first touches this holder; JVM class initialization runs once,
     * so concurrent first calls share one instance.
     */
    private static final class InstanceHolder {
        static final StoreListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreListViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static StoreListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return StoreListViewModel_HiltModules.KeyModule.provide();
    }
}
