/*
 * Supplies KeyModule's boolean, which is always true. The value is available statically through
 * provide and through a single shared instance whose get returns the same value boxed.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitDetails;

import dagger.internal.Factory;

public final class VisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static VisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return VisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return VisitDetailsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    private static final class InstanceHolder {
        /**
         * Holder idiom: the JVM creates INSTANCE lazily and thread-safely on the first create()
         * call, and later calls reuse it.
         */
        static final VisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
