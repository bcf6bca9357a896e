/*
 * Supplies the VirtualBalancesViewModel key string through Dagger's Factory interface, passing the
 * value from KeyModule.provide through Preconditions.checkNotNullFromProvides so that a null
 * result fails at once instead of being handed on.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.virtualBalances.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VirtualBalancesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same instance, which the JVM creates lazily when InstanceHolder is
   * first loaded.
   */
  public static VirtualBalancesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VirtualBalancesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VirtualBalancesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VirtualBalancesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
