/*
 * Singleton factory whose get boxes KeyModule.provide's result. That result is always true, so get
 * always yields Boolean.TRUE.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition;

import dagger.internal.Factory;

public final class SendErrorRecognitionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendErrorRecognitionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to the module method, so this factory returns whatever KeyModule.provide returns.
   */
  public static boolean provide() {
    return SendErrorRecognitionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created on the first call to create, after which every caller receives this same instance.
   */
  private static final class InstanceHolder {
    static final SendErrorRecognitionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendErrorRecognitionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
