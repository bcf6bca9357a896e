/*
 * Exposes KeyModule.provide as a Factory of Boolean; get always returns true by delegating to it,
 * and create returns a single shared instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels;

import dagger.internal.Factory;

public final class TaskScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaskScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TaskScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on the first access from create.
   */
  private static final class InstanceHolder {
    static final TaskScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
