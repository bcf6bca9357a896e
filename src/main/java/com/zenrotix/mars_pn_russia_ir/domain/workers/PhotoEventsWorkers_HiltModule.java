package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Exposes PhotoEventsWorkers_AssistedFactory under the WorkerAssistedFactory type.
 */
public interface PhotoEventsWorkers_HiltModule {
  WorkerAssistedFactory bind(PhotoEventsWorkers_AssistedFactory factory);
}
