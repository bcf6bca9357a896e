/*
 * Holds the two Hilt modules for VisitDetailsViewModel. BindsModule.binds declares it as a
 * ViewModel, and KeyModule.provide always returns true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitDetails;

import androidx.lifecycle.ViewModel;

public final class VisitDetailsViewModel_HiltModules {
    private VisitDetailsViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(VisitDetailsViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
