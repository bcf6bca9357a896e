/*
 * Wraps KeyModule.provide() in a Dagger Factory of Boolean, so get() always yields a boxed true.
 * Since the factory holds no state, create() hands back one shared instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.viewmodels;

import dagger.internal.Factory;

public final class ProductAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductAvailabilityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create() first touches it. Class initialization runs
   * once, so all callers share the same factory.
   */
  private static final class InstanceHolder {
    static final ProductAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
