/*
 * Supplies the ResultScenesListViewModel key string through one shared factory instance. create()
 * returns the instance kept in InstanceHolder, and get() delegates to the static provide(), which
 * returns KeyModule's string after a not-null check.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultScenesList.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultScenesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public String get() {
        return provide();
    }

    public static ResultScenesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null key is never handed on.
        return Preconditions.checkNotNullFromProvides(ResultScenesListViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final ResultScenesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultScenesListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
