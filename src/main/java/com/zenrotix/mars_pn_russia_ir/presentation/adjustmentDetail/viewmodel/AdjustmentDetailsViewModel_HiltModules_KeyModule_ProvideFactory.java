/*
 * Supplies the constant true from KeyModule.provide as a Dagger Factory of Boolean, and create
 * returns one shared factory instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.viewmodel;

import dagger.internal.Factory;

public final class AdjustmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdjustmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdjustmentDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class idiom: INSTANCE is built on the first use of create, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final AdjustmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdjustmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
