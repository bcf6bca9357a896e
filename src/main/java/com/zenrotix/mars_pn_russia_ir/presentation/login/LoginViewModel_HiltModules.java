/*
 * Holds two nested modules for LoginViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule's provide always returns true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
