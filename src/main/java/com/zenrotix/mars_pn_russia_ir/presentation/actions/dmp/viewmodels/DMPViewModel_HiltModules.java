/*
 * Groups two Dagger module shapes for DMPViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies a boolean. The private constructors block instantiation.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.viewmodels;

import androidx.lifecycle.ViewModel;

public final class DMPViewModel_HiltModules {
  private DMPViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DMPViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    // Always returns true.
    public static boolean provide() {
      return true;
    }
  }
}
