/*
 * Groups two nested module declarations for VisitListViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule supplies a constant true value.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList.viewmodels;

import androidx.lifecycle.ViewModel;

public final class VisitListViewModel_HiltModules {
  private VisitListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VisitListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
