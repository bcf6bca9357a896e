package com.zenrotix.mars_pn_russia_ir.domain.periodicWorkers;

import androidx.hilt.work.WorkerAssistedFactory;

public interface UpdateScenePeriodicWorker_HiltModule {
  /**
   * factory already extends WorkerAssistedFactory, so the binding needs no conversion or body.
   */
  WorkerAssistedFactory bind(UpdateScenePeriodicWorker_AssistedFactory factory);
}
