/*
 * Holds two module classes for HingesViewModel. BindsModule declares it as a ViewModel binding,
 * and KeyModule supplies the class's fully qualified name as its string key; private constructors
 * prevent instances.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.hinges2024.viewmodels;

import androidx.lifecycle.ViewModel;

public final class HingesViewModel_HiltModules {
    private HingesViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(HingesViewModel hingesViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.zenrotix.mars_pn_russia_ir.presentation.result.actions.hinges2024.viewmodels.HingesViewModel";
        }
    }
}
