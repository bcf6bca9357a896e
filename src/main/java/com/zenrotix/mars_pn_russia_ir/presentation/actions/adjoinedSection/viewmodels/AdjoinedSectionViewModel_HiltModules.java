/*
 * Holds two nested module classes. BindsModule declares an abstract method that takes an
 * AdjoinedSectionViewModel and returns it as a ViewModel, and KeyModule.provide() always returns
 * true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.viewmodels;

import androidx.lifecycle.ViewModel;

public final class AdjoinedSectionViewModel_HiltModules {
  /**
   * The private constructor prevents instances; only the nested classes are used.
   */
  private AdjoinedSectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AdjoinedSectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
