package com.zenrotix.mars_pn_russia_ir.domain.workers;

import assisted.AssistedFactory;

/**
 * Registers this worker's assisted factory under the general AssistedFactory type.
 */
public interface StoreListImageFileWorker_HiltModule {
  AssistedFactory bind(StoreListImageFileWorker_AssistedFactory factory);
}
