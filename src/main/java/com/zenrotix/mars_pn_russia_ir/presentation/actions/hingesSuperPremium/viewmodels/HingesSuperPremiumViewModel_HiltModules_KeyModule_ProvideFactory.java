/*
 * Serves KeyModule's flag through one shared factory: create always returns the same instance, and
 * get and provide both delegate to KeyModule.provide, which returns true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium.viewmodels;

import dagger.internal.Factory;

public final class HingesSuperPremiumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HingesSuperPremiumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HingesSuperPremiumViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the shared instance until create is first called, and JVM class
   * initialization builds it once.
   */
  private static final class InstanceHolder {
    static final HingesSuperPremiumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HingesSuperPremiumViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
