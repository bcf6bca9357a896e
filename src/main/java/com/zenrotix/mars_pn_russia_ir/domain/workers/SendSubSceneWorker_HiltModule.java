package com.zenrotix.mars_pn_russia_ir.domain.workers;

import assisted.AssistedFactory;

/**
 * Binds this worker's assisted factory to the general AssistedFactory type.
 */
public interface SendSubSceneWorker_HiltModule {
  AssistedFactory bind(SendSubSceneWorker_AssistedFactory factory);
}
