/*
 * Supplies PlanogramViewModel's string key through the Factory interface: create() returns a
 * single instance held in a nested class and built on first use, while get() and provide() return
 * KeyModule.provide() after Dagger's non-null check, which throws on null.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.planogram.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanogramViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlanogramViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlanogramViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlanogramViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanogramViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
