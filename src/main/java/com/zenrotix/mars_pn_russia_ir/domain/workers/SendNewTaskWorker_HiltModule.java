package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Lets SendNewTaskWorker_AssistedFactory be supplied wherever a WorkerAssistedFactory is asked for.
 */
public interface SendNewTaskWorker_HiltModule {
  WorkerAssistedFactory bind(SendNewTaskWorker_AssistedFactory factory);
}
