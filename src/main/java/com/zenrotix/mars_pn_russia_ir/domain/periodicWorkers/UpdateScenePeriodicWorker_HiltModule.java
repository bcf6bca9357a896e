package com.zenrotix.mars_pn_russia_ir.domain.periodicWorkers;

import r0.c_2;

public interface UpdateScenePeriodicWorker_HiltModule {
  /**
   * factory already extends c_2, so the binding needs no conversion or body.
   */
  c_2 bind(UpdateScenePeriodicWorker_AssistedFactory factory);
}
