/*
 * Groups two modules: BindsModule binds ProductDetailsViewModel as a ViewModel, and KeyModule
 * provides a Boolean that is always true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.productDetails;

import androidx.lifecycle.ViewModel;

public final class ProductDetailsViewModel_HiltModules {
  private ProductDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
