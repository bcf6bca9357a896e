/*
 * Dagger factory for the KeyModule boolean. get boxes the value that provide forwards from
 * DMPViewModel_HiltModules.KeyModule, and create returns one shared instance built on first use.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.viewmodels;

import dagger.internal.Factory;

public final class DMPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DMPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DMPViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DMPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DMPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
