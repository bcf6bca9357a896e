/*
 * Holds two module classes for FacingViewModel. BindsModule declares it as a ViewModel binding,
 * and KeyModule returns the class's fully qualified name as a string key; private constructors
 * block instantiation.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.facing.viewmodels;

import androidx.lifecycle.ViewModel;

public final class FacingViewModel_HiltModules {
    private FacingViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(FacingViewModel facingViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.zenrotix.mars_pn_russia_ir.presentation.result.actions.facing.viewmodels.FacingViewModel";
        }
    }
}
