package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Declares the PN assisted factory as the WorkerAssistedFactory binding and has no body.
 */
public interface SendFeedbackProductReasonPNWorker_HiltModule {
  WorkerAssistedFactory bind(SendFeedbackProductReasonPNWorker_AssistedFactory factory);
}
