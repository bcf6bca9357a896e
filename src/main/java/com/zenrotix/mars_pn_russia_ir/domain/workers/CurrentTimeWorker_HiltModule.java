package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Binds the worker's assisted factory to the general WorkerAssistedFactory type.
 */
public interface CurrentTimeWorker_HiltModule {
    WorkerAssistedFactory bind(CurrentTimeWorker_AssistedFactory factory);
}
