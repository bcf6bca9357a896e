/*
 * Supplies the view model key string to Dagger: get and provide both return KeyModule's class name
 * after a null check, and create always returns one shared instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.isaosa.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IsaOsaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IsaOsaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IsaOsaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class means INSTANCE is built lazily, through class initialization, when
   * create first runs.
   */
  private static final class InstanceHolder {
    private static final IsaOsaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IsaOsaViewModel_HiltModules_KeyModule_ProvideFactory();

    static IsaOsaViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
