/*
 * Groups two holders for DbStateViewModel. BindsModule's binds exposes it as a ViewModel, and
 * KeyModule.provide always returns true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate;

import androidx.lifecycle.ViewModel;

public final class DbStateViewModel_HiltModules {
  private DbStateViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DbStateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
