package com.zenrotix.mars_pn_russia_ir.domain.workers;

import r0.AssistedFactory;

/**
 * Binds the worker's assisted factory to the general AssistedFactory type.
 */
public interface CurrentTimeWorker_HiltModule {
    AssistedFactory bind(CurrentTimeWorker_AssistedFactory factory);
}
