/*
 * Dagger factory for KeyModule's boolean: get and provide both forward to KeyModule.provide, so
 * every call yields true, and create returns one shared instance built when the holder class is
 * first loaded.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.viewmodels;

import dagger.internal.Factory;

public final class SubTaskScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubTaskScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubTaskScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SubTaskScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubTaskScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
