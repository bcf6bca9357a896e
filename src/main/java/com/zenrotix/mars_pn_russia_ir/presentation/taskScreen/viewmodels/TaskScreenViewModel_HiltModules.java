/*
 * Groups the two modules that register TaskScreenViewModel: BindsModule maps it to ViewModel, and
 * KeyModule's provide supplies true as its key entry.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels;

import androidx.lifecycle.ViewModel;

public final class TaskScreenViewModel_HiltModules {
  private TaskScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TaskScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
