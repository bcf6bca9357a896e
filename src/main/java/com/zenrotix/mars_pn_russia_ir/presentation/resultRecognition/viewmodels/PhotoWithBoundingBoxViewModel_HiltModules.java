/*
 * Groups two nested holders for PhotoWithBoundingBoxViewModel. BindsModule declares binds, which
 * exposes the view model as a ViewModel, and KeyModule.provide always returns true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.viewmodels;

import androidx.lifecycle.ViewModel;

public final class PhotoWithBoundingBoxViewModel_HiltModules {
  private PhotoWithBoundingBoxViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PhotoWithBoundingBoxViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
