/*
 * Groups two nested holders with private constructors. BindsModule declares the binding of
 * OsaViewModel as a ViewModel, and KeyModule supplies the constant true that
 * KeyModule_ProvideFactory returns.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.viewmodels;

import androidx.lifecycle.ViewModel;

public final class OsaViewModel_HiltModules {
  private OsaViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OsaViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
