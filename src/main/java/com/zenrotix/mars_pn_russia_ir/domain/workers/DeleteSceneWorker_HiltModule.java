package com.zenrotix.mars_pn_russia_ir.domain.workers;

import x6.b_2;

/**
 * Exposes DeleteSceneWorker_AssistedFactory under the b_2 type.
 */
public interface DeleteSceneWorker_HiltModule {
  b_2 bind(DeleteSceneWorker_AssistedFactory factory);
}
