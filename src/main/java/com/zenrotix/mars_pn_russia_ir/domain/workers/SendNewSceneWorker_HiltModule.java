package com.zenrotix.mars_pn_russia_ir.domain.workers;

import x6.b_2;

/**
 * Declares the new-scene assisted factory as the b_2 binding and has no body.
 */
public interface SendNewSceneWorker_HiltModule {
  b_2 bind(SendNewSceneWorker_AssistedFactory factory);
}
