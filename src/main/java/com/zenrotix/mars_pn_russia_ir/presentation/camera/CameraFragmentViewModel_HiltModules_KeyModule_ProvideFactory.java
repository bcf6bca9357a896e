/*
 * Exposes the constant true from KeyModule.provide as a Dagger Factory of Boolean, with create
 * returning one shared instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera;

import dagger.internal.Factory;

public final class CameraFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CameraFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CameraFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create call.
   */
  private static final class InstanceHolder {
    static final CameraFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
