package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Groups two holders for GoldenShelfViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule supplies a Boolean whose value is always true.
 */
public final class GoldenShelfViewModel_HiltModules {
    private GoldenShelfViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(GoldenShelfViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
