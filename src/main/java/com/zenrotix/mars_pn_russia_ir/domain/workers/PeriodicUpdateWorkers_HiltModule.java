package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;
public interface PeriodicUpdateWorkers_HiltModule {
  /**
   * The parameter type already extends WorkerAssistedFactory, so no conversion is required.
   */
  WorkerAssistedFactory bind(PeriodicUpdateWorkers_AssistedFactory factory);
}
