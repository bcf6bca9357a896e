package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Exposes DeleteSceneWorker_AssistedFactory under the WorkerAssistedFactory type.
 */
public interface DeleteSceneWorker_HiltModule {
  WorkerAssistedFactory bind(DeleteSceneWorker_AssistedFactory factory);
}
