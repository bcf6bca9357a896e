package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Exposes the worker's assisted factory under the general WorkerAssistedFactory type.
 */
public interface SendPriceFeedBackWorker_HiltModule {
  WorkerAssistedFactory bind(SendPriceFeedBackWorker_AssistedFactory factory);
}
