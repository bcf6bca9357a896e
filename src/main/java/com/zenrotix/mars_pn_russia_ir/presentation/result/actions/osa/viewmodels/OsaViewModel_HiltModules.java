/*
 * Holds two module classes for OsaViewModel: BindsModule declares an abstract method typing the
 * view model as a ViewModel, and KeyModule.provide returns its fully qualified class name as a
 * string key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osa.viewmodels;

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

    public static String provide() {
      return "com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osa.viewmodels.OsaViewModel";
    }
  }
}
