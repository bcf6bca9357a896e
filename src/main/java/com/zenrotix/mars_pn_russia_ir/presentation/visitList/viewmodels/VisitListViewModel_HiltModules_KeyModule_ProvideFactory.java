/*
 * Serves KeyModule's value through Dagger's Factory interface. get boxes the result of provide,
 * which forwards to KeyModule.provide, so every call yields true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList.viewmodels;

import dagger.internal.Factory;

public final class VisitListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VisitListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VisitListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single shared instance until create first touches it, relying
   * on JVM class initialization running once.
   */
  private static final class InstanceHolder {
    static final VisitListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
