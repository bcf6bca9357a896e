/*
 * Supplies KeyModule's boolean through Dagger's Factory interface. get() boxes provide(), which
 * forwards to HingesViewModel_HiltModules.KeyModule.provide() and so always yields true. create()
 * hands back one shared instance from a nested holder class that the JVM initialises on first use.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges.viewmodels;

import dagger.internal.Factory;

public final class HingesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HingesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HingesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HingesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HingesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
