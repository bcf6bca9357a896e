package com.zenrotix.mars_pn_russia_ir.domain.workers;

import x6.b_2;

/**
 * Lets SendNewTaskWorker_AssistedFactory be supplied wherever a b_2 is asked for.
 */
public interface SendNewTaskWorker_HiltModule {
  b_2 bind(SendNewTaskWorker_AssistedFactory factory);
}
