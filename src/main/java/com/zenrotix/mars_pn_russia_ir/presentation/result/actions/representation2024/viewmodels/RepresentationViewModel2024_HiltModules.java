/*
 * Groups two nested holders for RepresentationViewModel2024. BindsModule declares binds, which
 * exposes the view model as a plain ViewModel. KeyModule supplies the view model class's fully
 * qualified name as a String key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.representation2024.viewmodels;

import androidx.lifecycle.ViewModel;

public final class RepresentationViewModel2024_HiltModules {
  private RepresentationViewModel2024_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RepresentationViewModel2024 vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.zenrotix.mars_pn_russia_ir.presentation.result.actions.representation2024.viewmodels.RepresentationViewModel2024";
    }
  }
}
