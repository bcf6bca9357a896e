/*
 * Holds the ViewModel registration for VisitListViewModel: BindsModule binds it as a ViewModel,
 * and KeyModule returns its fully qualified class name as the key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList;

import androidx.lifecycle.ViewModel;

public final class VisitListViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(VisitListViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.zenrotix.mars_pn_russia_ir.presentation.visitList.VisitListViewModel";
        }
    }

    private VisitListViewModel_HiltModules() {
    }
}
