/*
 * Binds IsaOsaViewModel to the ViewModel type through BindsModule, while KeyModule.provide
 * contributes a constant true entry. Neither holder class can be instantiated.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.viewmodels;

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

    public static boolean provide() {
      return true;
    }
  }
}
