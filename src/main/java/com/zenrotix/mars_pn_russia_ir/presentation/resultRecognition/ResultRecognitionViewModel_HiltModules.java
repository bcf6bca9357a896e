/*
 * Groups two nested holders for ResultRecognitionViewModel: BindsModule declares an abstract
 * binding exposing it as a ViewModel, and KeyModule returns its fully qualified class name as a
 * string key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition;

import androidx.lifecycle.ViewModel;

public final class ResultRecognitionViewModel_HiltModules {
    private ResultRecognitionViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(ResultRecognitionViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static String provide() {
            return "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.ResultRecognitionViewModel";
        }
    }
}
