package com.zenrotix.mars_pn_russia_ir.domain.workers;

import x6.AssistedFactory;

/**
 * Lets DMPFeedbackWorker_AssistedFactory be used where the general AssistedFactory type is
 * expected.
 */
public interface DMPFeedbackWorker_HiltModule {
  AssistedFactory bind(DMPFeedbackWorker_AssistedFactory factory);
}
