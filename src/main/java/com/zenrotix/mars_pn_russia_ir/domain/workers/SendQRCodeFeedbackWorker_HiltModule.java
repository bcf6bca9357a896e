package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Lets SendQRCodeFeedbackWorker_AssistedFactory be supplied wherever a WorkerAssistedFactory is asked for.
 */
public interface SendQRCodeFeedbackWorker_HiltModule {
  WorkerAssistedFactory bind(SendQRCodeFeedbackWorker_AssistedFactory factory);
}
