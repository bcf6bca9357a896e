/*
 * Holds two nested holders for OsaMWCViewModel. BindsModule declares binds, which takes the view
 * model and returns it as a ViewModel, and KeyModule.provide always returns true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.viewmodels;

import androidx.lifecycle.ViewModel;

public final class OsaMWCViewModel_HiltModules {
  private OsaMWCViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OsaMWCViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
