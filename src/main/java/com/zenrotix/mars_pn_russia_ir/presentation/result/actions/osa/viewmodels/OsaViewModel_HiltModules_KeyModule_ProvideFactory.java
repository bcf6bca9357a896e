/*
 * Supplies OsaViewModel's string key through the Factory interface: create() returns one shared
 * instance built when the nested holder class is first touched, and get() and provide() return
 * KeyModule.provide() after Dagger's non-null check, which throws on null.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osa.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OsaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OsaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OsaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OsaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OsaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
