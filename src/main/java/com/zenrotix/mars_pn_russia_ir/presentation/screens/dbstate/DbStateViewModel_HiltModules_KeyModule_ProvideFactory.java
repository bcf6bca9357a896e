/*
 * Exposes DbStateViewModel's KeyModule.provide as a Dagger Factory of Boolean, so get always
 * yields true. create returns a single shared instance, built lazily when the nested holder class
 * is first loaded.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate;

import dagger.internal.Factory;

public final class DbStateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DbStateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DbStateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DbStateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DbStateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
