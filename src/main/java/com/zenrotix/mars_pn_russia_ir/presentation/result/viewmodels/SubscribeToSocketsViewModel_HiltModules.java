/*
 * Pairs two nested modules for SubscribeToSocketsViewModel. KeyModule.provide() always returns
 * true, and BindsModule declares that a SubscribeToSocketsViewModel is bound as a ViewModel.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels;

import androidx.lifecycle.ViewModel;

public final class SubscribeToSocketsViewModel_HiltModules {
  private SubscribeToSocketsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubscribeToSocketsViewModel vm);
  }
}
