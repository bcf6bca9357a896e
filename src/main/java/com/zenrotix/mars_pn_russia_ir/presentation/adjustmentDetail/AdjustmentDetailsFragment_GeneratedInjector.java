/*
 * Declares the one method through which an AdjustmentDetailsFragment receives its injected
 * dependencies.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail;

public interface AdjustmentDetailsFragment_GeneratedInjector {
  void injectAdjustmentDetailsFragment(AdjustmentDetailsFragment adjustmentDetailsFragment);
}
