/*
 * Adapts KeyModule.provide() to the Factory interface. get() boxes the constant true into a
 * Boolean, and create() always returns one shared instance rather than building a new factory.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels;

import dagger.internal.Factory;

public final class SubscribeToSocketsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscribeToSocketsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscribeToSocketsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays construction of INSTANCE until create() first touches it, and class
   * initialization runs it only once.
   */
  private static final class InstanceHolder {
    static final SubscribeToSocketsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscribeToSocketsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
