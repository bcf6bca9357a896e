/*
 * Holds two Dagger module types for OsaTSPViewModel. BindsModule exposes the view model as a
 * ViewModel, and KeyModule's provide() returns the constant true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.viewmodels;

import androidx.lifecycle.ViewModel;

public final class OsaTSPViewModel_HiltModules {
  private OsaTSPViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OsaTSPViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
