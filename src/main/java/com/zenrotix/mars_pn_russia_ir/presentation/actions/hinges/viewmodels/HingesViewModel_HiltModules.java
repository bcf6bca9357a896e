/*
 * Holds two Dagger module shapes for HingesViewModel. KeyModule.provide always returns true, and
 * BindsModule maps the concrete view model to the ViewModel type. Private constructors stop either
 * class being instantiated.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges.viewmodels;

import androidx.lifecycle.ViewModel;

public final class HingesViewModel_HiltModules {
  private HingesViewModel_HiltModules() {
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

    public abstract ViewModel binds(HingesViewModel vm);
  }
}
