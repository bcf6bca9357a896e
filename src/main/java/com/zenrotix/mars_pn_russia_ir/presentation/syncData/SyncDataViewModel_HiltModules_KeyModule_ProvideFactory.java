/*
 * Dagger factory for the SyncDataViewModel key entry: get and provide delegate to
 * KeyModule.provide and so always yield true, while create returns one instance built when
 * InstanceHolder is first loaded.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.syncData;

import dagger.internal.Factory;

public final class SyncDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SyncDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SyncDataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SyncDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
