/*
 * Exposes the PhotoWithBoundingBoxViewModel key string as the result of get, routing the value
 * from KeyModule.provide through f_2.d before returning it.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition;

import a5.c_2;
import a5.f_2;

public final class PhotoWithBoundingBoxViewModel_HiltModules_KeyModule_ProvideFactory implements c_2<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same instance, created lazily when InstanceHolder is first loaded.
   */
  public static PhotoWithBoundingBoxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return f_2.d(PhotoWithBoundingBoxViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhotoWithBoundingBoxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoWithBoundingBoxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
