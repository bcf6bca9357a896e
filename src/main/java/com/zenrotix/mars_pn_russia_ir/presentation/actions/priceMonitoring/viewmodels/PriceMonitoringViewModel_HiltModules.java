/*
 * Groups two module shapes for PriceMonitoringViewModel: BindsModule exposes the view model as a
 * ViewModel, while KeyModule.provide() always returns true as its registration flag.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.viewmodels;

import androidx.lifecycle.ViewModel;

public final class PriceMonitoringViewModel_HiltModules {
  private PriceMonitoringViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PriceMonitoringViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
