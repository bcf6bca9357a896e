package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Registers this worker's assisted factory under the general WorkerAssistedFactory type.
 */
public interface StoreListImageFileWorker_HiltModule {
  WorkerAssistedFactory bind(StoreListImageFileWorker_AssistedFactory factory);
}
