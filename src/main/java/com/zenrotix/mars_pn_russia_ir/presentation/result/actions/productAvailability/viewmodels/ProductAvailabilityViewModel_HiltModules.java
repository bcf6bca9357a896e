/*
 * Holds two Dagger module types for ProductAvailabilityViewModel. BindsModule maps it to the
 * ViewModel type, and KeyModule's provide() returns the constant true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ProductAvailabilityViewModel_HiltModules {
  private ProductAvailabilityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductAvailabilityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
