package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Declares the new-scene assisted factory as the WorkerAssistedFactory binding and has no body.
 */
public interface SendNewSceneWorker_HiltModule {
  WorkerAssistedFactory bind(SendNewSceneWorker_AssistedFactory factory);
}
