/*
 * Supplies the Boolean from RepresentationViewModel_HiltModules.KeyModule.provide, which is always
 * true, through Dagger's Factory interface. create hands back one shared instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.viewmodels;

import dagger.internal.Factory;

public final class RepresentationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RepresentationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RepresentationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the JVM creates the single
   * factory once and thread-safely without a lock.
   */
  private static final class InstanceHolder {
    static final RepresentationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepresentationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
