package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Declares the MWC assisted factory as the WorkerAssistedFactory binding and has no body.
 */
public interface SendFeedbackProductReasonMWCWorker_HiltModule {
  WorkerAssistedFactory bind(SendFeedbackProductReasonMWCWorker_AssistedFactory factory);
}
