/*
 * Holds the two Hilt modules for IsaOsaViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.isaosa.viewmodels;

import androidx.lifecycle.ViewModel;

public final class IsaOsaViewModel_HiltModules {
  private IsaOsaViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(IsaOsaViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.zenrotix.mars_pn_russia_ir.presentation.result.actions.isaosa.viewmodels.IsaOsaViewModel";
    }
  }
}
