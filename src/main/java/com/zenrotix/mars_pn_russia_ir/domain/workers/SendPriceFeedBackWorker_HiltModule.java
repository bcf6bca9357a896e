package com.zenrotix.mars_pn_russia_ir.domain.workers;

import assisted.AssistedFactory;

/**
 * Exposes the worker's assisted factory under the general AssistedFactory type.
 */
public interface SendPriceFeedBackWorker_HiltModule {
  AssistedFactory bind(SendPriceFeedBackWorker_AssistedFactory factory);
}
