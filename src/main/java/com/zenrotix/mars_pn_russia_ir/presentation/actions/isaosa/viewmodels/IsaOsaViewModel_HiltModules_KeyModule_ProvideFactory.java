/*
 * Serves IsaOsaViewModel's KeyModule flag through one shared factory instance. get and provide
 * both return KeyModule.provide, which is always true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.viewmodels;

import dagger.internal.Factory;

public final class IsaOsaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IsaOsaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IsaOsaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is built once, lazily, on the first create call, through class
   * initialization.
   */
  private static final class InstanceHolder {
    static final IsaOsaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IsaOsaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
