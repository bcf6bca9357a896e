package com.zenrotix.mars_pn_russia_ir.domain.workers;

public interface PeriodicUpdateWorkers_HiltModule {
  /**
   * The parameter type already extends r0.c_2, so no conversion is required.
   */
  r0.c_2 bind(PeriodicUpdateWorkers_AssistedFactory factory);
}
