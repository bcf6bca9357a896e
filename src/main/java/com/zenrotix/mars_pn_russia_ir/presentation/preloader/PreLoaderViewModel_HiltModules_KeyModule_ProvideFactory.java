/*
 * Dagger factory that exposes PreLoaderViewModel_HiltModules.KeyModule.provide as a Boolean
 * binding; get boxes the result, which is always true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader;

import dagger.internal.Factory;

public final class PreLoaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreLoaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreLoaderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialization-on-demand holder: the single instance is built the first time create runs, and
   * every create call returns that same instance.
   */
  private static final class InstanceHolder {
    static final PreLoaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreLoaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
