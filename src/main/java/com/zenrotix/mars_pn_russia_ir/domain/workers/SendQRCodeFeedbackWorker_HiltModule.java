package com.zenrotix.mars_pn_russia_ir.domain.workers;

import x6.b_2;

/**
 * Lets SendQRCodeFeedbackWorker_AssistedFactory be supplied wherever a b_2 is asked for.
 */
public interface SendQRCodeFeedbackWorker_HiltModule {
  b_2 bind(SendQRCodeFeedbackWorker_AssistedFactory factory);
}
