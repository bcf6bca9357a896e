/*
 * Groups two module classes for PlanogramViewModel: BindsModule declares an abstract method typing
 * it as a ViewModel, and KeyModule.provide returns the view model's fully qualified class name as
 * a string key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.planogram.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PlanogramViewModel_HiltModules {
  private PlanogramViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlanogramViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.zenrotix.mars_pn_russia_ir.presentation.result.actions.planogram.viewmodel.PlanogramViewModel";
    }
  }
}
