package com.zenrotix.mars_pn_russia_ir.domain.workers;

import x6.b_2;

/**
 * Exposes PhotoEventsWorkers_AssistedFactory under the b_2 type.
 */
public interface PhotoEventsWorkers_HiltModule {
  b_2 bind(PhotoEventsWorkers_AssistedFactory factory);
}
