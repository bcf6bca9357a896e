/*
 * Supplies KeyModule's Boolean through one shared factory instance, so get always returns true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf.viewmodels;

import dagger.internal.Factory;

public final class GoldenShelfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GoldenShelfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GoldenShelfViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, so the shared
   * factory is built lazily and once.
   */
  private static final class InstanceHolder {
    static final GoldenShelfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoldenShelfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
