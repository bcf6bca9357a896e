/*
 * Returns the constant true from KeyModule.provide, boxed by get. create always hands out one
 * shared instance, which the nested InstanceHolder class builds on first use; class initialization
 * makes that thread-safe.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.viewmodels;

import dagger.internal.Factory;

public final class OsaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OsaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OsaViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OsaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OsaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
