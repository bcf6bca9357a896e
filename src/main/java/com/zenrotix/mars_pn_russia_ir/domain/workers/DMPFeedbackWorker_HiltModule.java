package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Lets DMPFeedbackWorker_AssistedFactory be used where the general WorkerAssistedFactory type is
 * expected.
 */
public interface DMPFeedbackWorker_HiltModule {
  WorkerAssistedFactory bind(DMPFeedbackWorker_AssistedFactory factory);
}
