/*
 * Dagger factory for the HingesViewModel key string. get and the static provide both return
 * KeyModule's class-name string once checkNotNullFromProvides confirms it is not null. create
 * always hands back the single shared instance, built when InstanceHolder is first loaded; the
 * factory has no fields.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.hinges2024.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HingesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }

    public static HingesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return (String) Preconditions.checkNotNullFromProvides(HingesViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final HingesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HingesViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
