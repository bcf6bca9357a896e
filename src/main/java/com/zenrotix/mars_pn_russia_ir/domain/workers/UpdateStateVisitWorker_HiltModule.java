package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Declares UpdateStateVisitWorker_AssistedFactory as the WorkerAssistedFactory binding; it has no body.
 */
public interface UpdateStateVisitWorker_HiltModule {
  WorkerAssistedFactory bind(UpdateStateVisitWorker_AssistedFactory factory);
}
