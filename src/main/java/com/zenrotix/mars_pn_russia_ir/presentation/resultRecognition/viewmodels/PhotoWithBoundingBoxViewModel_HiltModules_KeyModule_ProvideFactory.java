/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so both get and the static provide yield
 * true. create always returns one shared instance from a nested holder class, which the JVM
 * initializes on first access.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.viewmodels;

import dagger.internal.Factory;

public final class PhotoWithBoundingBoxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoWithBoundingBoxViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoWithBoundingBoxViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PhotoWithBoundingBoxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoWithBoundingBoxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
