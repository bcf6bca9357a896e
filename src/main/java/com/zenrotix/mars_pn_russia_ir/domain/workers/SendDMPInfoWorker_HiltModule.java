package com.zenrotix.mars_pn_russia_ir.domain.workers;

import x6.b_2;

/**
 * Exposes the worker's assisted factory under the b_2 type it extends.
 */
public interface SendDMPInfoWorker_HiltModule {
  b_2 bind(SendDMPInfoWorker_AssistedFactory factory);
}
