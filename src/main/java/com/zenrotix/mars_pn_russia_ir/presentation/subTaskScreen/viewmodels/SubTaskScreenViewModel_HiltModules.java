/*
 * Holds two Hilt module shells for SubTaskScreenViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule.provide always returns true as its key entry's value.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.viewmodels;

import androidx.lifecycle.ViewModel;

public final class SubTaskScreenViewModel_HiltModules {
  private SubTaskScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubTaskScreenViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
