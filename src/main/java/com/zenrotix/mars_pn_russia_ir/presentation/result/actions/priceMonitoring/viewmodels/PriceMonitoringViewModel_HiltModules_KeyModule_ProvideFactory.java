/*
 * Supplies the PriceMonitoringViewModel key string as a Dagger Factory. get and provide both
 * return KeyModule.provide, passed through checkNotNullFromProvides, which fails rather than hand
 * out null. create always returns one shared instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.priceMonitoring.viewmodels;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PriceMonitoringViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PriceMonitoringViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(PriceMonitoringViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE lazily and under its class-initialisation lock the first
   * time create touches this class.
   */
  private static final class InstanceHolder {
    private static final PriceMonitoringViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriceMonitoringViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
