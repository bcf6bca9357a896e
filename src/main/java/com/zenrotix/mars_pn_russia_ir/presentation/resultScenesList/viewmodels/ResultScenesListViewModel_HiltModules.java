/*
 * Holds the ViewModel registration for ResultScenesListViewModel: BindsModule maps it to the
 * ViewModel type, and KeyModule returns its fully qualified class name as the lookup key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultScenesList.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ResultScenesListViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ResultScenesListViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.zenrotix.mars_pn_russia_ir.presentation.resultScenesList.viewmodels.ResultScenesListViewModel";
        }
    }

    private ResultScenesListViewModel_HiltModules() {
    }
}
