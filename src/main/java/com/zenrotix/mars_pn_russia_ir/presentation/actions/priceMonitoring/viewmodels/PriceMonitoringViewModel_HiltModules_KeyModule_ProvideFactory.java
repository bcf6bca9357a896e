/*
 * Exposes PriceMonitoringViewModel_HiltModules.KeyModule.provide() as a Factory of Boolean, so
 * every get() yields true. create() always returns the same shared instance rather than building a
 * new one.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.viewmodels;

import dagger.internal.Factory;

public final class PriceMonitoringViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static PriceMonitoringViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PriceMonitoringViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Class initialization makes INSTANCE lazy and thread-safe without an explicit lock.
   */
  private static final class InstanceHolder {
    static final PriceMonitoringViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriceMonitoringViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
