/*
 * Groups the Hilt modules for CameraFragmentViewModel; private constructors stop the holder and
 * the binding module from being instantiated.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera;

import androidx.lifecycle.ViewModel;

public final class CameraFragmentViewModel_HiltModules {
  private CameraFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CameraFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the value carries no data.
      return true;
    }
  }
}
