/*
 * Groups the two nested modules for PreLoaderViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule.provide returns the constant true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader;

import androidx.lifecycle.ViewModel;

public final class PreLoaderViewModel_HiltModules {
  private PreLoaderViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PreLoaderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
