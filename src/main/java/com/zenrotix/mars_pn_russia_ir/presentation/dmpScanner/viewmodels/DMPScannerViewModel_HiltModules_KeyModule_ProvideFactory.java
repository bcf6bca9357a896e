/*
 * Dagger factory for the KeyModule flag: get boxes the true from KeyModule.provide, and create
 * returns one shared instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.viewmodels;

import dagger.internal.Factory;

public final class DMPScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DMPScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DMPScannerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder creates the shared instance only when create first runs.
   */
  private static final class InstanceHolder {
    static final DMPScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DMPScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
