/*
 * Factory whose get() boxes KeyModule.provide(), which is always true; create() returns one shared
 * instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.viewmodels;

import dagger.internal.Factory;

public final class AdjoinedSectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdjoinedSectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdjoinedSectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the singleton only when create() first touches it, and JVM class
   * initialization ensures there is only one instance.
   */
  private static final class InstanceHolder {
    static final AdjoinedSectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdjoinedSectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
