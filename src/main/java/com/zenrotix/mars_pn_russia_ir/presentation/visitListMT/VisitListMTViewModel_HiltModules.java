/*
 * Holds the ViewModel registration for VisitListMTViewModel: BindsModule binds it as a ViewModel,
 * and KeyModule returns its fully qualified class name as the key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitListMT;

import androidx.lifecycle.ViewModel;

public final class VisitListMTViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(VisitListMTViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.zenrotix.mars_pn_russia_ir.presentation.visitListMT.VisitListMTViewModel";
        }
    }

    private VisitListMTViewModel_HiltModules() {
    }
}
