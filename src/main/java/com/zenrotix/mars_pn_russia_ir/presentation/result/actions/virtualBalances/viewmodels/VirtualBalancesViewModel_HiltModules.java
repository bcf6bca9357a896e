/*
 * Groups two nested holders for VirtualBalancesViewModel: BindsModule declares an abstract binding
 * that exposes the view model as a ViewModel, and KeyModule returns the view model's fully
 * qualified class name as a string key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.virtualBalances.viewmodels;

import androidx.lifecycle.ViewModel;

public final class VirtualBalancesViewModel_HiltModules {
    private VirtualBalancesViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(VirtualBalancesViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static String provide() {
            return "com.zenrotix.mars_pn_russia_ir.presentation.result.actions.virtualBalances.viewmodels.VirtualBalancesViewModel";
        }
    }
}
