/*
 * Groups two nested holders for PriceMonitoringViewModel. BindsModule declares binds, which
 * exposes the view model as a plain ViewModel. KeyModule supplies the view model class's fully
 * qualified name as a String key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.priceMonitoring.viewmodels;

import androidx.lifecycle.ViewModel;

public final class PriceMonitoringViewModel_HiltModules {
  private PriceMonitoringViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PriceMonitoringViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.zenrotix.mars_pn_russia_ir.presentation.result.actions.priceMonitoring.viewmodels.PriceMonitoringViewModel";
    }
  }
}
