/*
 * Singleton factory whose get boxes the boolean from KeyModule.provide. That value is always true,
 * so every call yields Boolean.TRUE.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence.viewmodels;

import dagger.internal.Factory;

public final class SelectReasonAbsenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectReasonAbsenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method, so changing KeyModule.provide changes what this factory
   * returns.
   */
  public static boolean provide() {
    return SelectReasonAbsenceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized only on the first call to create, which then hands every caller this one instance.
   */
  private static final class InstanceHolder {
    static final SelectReasonAbsenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectReasonAbsenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
