/*
 * Supplies the VisitListViewModel key string through one shared factory instance kept in
 * InstanceHolder. get() delegates to the static provide(), which passes KeyModule's string through
 * Preconditions and casts the result back to String.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public String get() {
        return provide();
    }

    public static VisitListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The JVM loads InstanceHolder only on the first create(), so the single instance is
        // created lazily and then reused.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return (String) Preconditions.d(VisitListViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final VisitListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
