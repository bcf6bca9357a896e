package com.zenrotix.mars_pn_russia_ir.domain.workers;

import x6.b_2;

/**
 * Declares the PN assisted factory as the b_2 binding and has no body.
 */
public interface SendFeedbackProductReasonPNWorker_HiltModule {
  b_2 bind(SendFeedbackProductReasonPNWorker_AssistedFactory factory);
}
