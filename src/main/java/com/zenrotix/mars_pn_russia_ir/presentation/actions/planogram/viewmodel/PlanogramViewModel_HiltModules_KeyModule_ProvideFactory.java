/*
 * Exposes the KeyModule flag as a Factory of Boolean. Both get() and the static provide() delegate
 * to KeyModule.provide(), which returns true, and create() hands out one shared instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.viewmodel;

import dagger.internal.Factory;

public final class PlanogramViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static PlanogramViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlanogramViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Holder idiom: class initialization creates INSTANCE lazily on the first create() call and is
   * thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    static final PlanogramViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanogramViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
