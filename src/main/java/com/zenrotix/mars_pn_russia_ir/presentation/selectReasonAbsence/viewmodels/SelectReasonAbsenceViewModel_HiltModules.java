/*
 * Holds two nested modules for SelectReasonAbsenceViewModel. BindsModule exposes it as a plain
 * ViewModel, and KeyModule's provide returns true for its key. Private constructors block
 * instantiation.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence.viewmodels;

import androidx.lifecycle.ViewModel;

public final class SelectReasonAbsenceViewModel_HiltModules {
  private SelectReasonAbsenceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectReasonAbsenceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
