/*
 * Groups the Hilt modules for AdjustmentDetailsViewModel; the private constructors keep the holder
 * and the binding module from being instantiated.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AdjustmentDetailsViewModel_HiltModules {
  private AdjustmentDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AdjustmentDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant true; the value carries no data.
      return true;
    }
  }
}
