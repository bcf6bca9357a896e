/*
 * Hilt_ProductDetailsFragment casts its component to this to inject the fragment.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.productDetails;

public interface ProductDetailsFragment_GeneratedInjector {
  void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment);
}
