package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Exposes the worker's assisted factory under the WorkerAssistedFactory type it extends.
 */
public interface SendDMPInfoWorker_HiltModule {
  WorkerAssistedFactory bind(SendDMPInfoWorker_AssistedFactory factory);
}
