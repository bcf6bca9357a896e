/*
 * Holds two Hilt modules for DMPScannerViewModel: one binds it as a ViewModel, the other supplies
 * its key flag.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.viewmodels;

import androidx.lifecycle.ViewModel;

public final class DMPScannerViewModel_HiltModules {
  private DMPScannerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DMPScannerViewModel dMPScannerViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
