package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Binds this worker's assisted factory to the general WorkerAssistedFactory type.
 */
public interface SendSubSceneWorker_HiltModule {
  WorkerAssistedFactory bind(SendSubSceneWorker_AssistedFactory factory);
}
