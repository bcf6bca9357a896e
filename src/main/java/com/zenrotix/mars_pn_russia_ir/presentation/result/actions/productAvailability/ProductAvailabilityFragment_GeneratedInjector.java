/*
 * Declares the one injection entry point that Hilt_ProductAvailabilityFragment calls, after
 * casting its component, to fill a ProductAvailabilityFragment's dependencies.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability;

public interface ProductAvailabilityFragment_GeneratedInjector {
  void injectProductAvailabilityFragment(ProductAvailabilityFragment productAvailabilityFragment);
}
