/*
 * Serves KeyModule.provide() as a Dagger Factory of Boolean, so get() always boxes true. The
 * create() method returns one shared instance instead of a new factory on each call.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.viewmodels;

import dagger.internal.Factory;

public final class OsaTSPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OsaTSPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OsaTSPViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and it runs once, so
   * every caller gets the same object.
   */
  private static final class InstanceHolder {
    static final OsaTSPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OsaTSPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
