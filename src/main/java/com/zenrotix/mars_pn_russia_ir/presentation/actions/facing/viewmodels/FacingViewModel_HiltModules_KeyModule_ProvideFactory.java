/*
 * Supplies KeyModule's boolean through Dagger's Factory interface. get() boxes the result of
 * provide(), which forwards to FacingViewModel_HiltModules.KeyModule.provide() and so always
 * yields true. create() returns one shared instance kept in a nested holder class, which the JVM
 * initialises on first access.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.facing.viewmodels;

import dagger.internal.Factory;

public final class FacingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FacingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FacingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FacingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
