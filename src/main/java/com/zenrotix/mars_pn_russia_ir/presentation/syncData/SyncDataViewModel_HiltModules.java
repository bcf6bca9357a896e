/*
 * Hilt module shells for SyncDataViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule.provide always returns true for its key entry.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.syncData;

import androidx.lifecycle.ViewModel;

public final class SyncDataViewModel_HiltModules {
  private SyncDataViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SyncDataViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
