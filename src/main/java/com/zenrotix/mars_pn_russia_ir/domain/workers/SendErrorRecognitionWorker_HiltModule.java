package com.zenrotix.mars_pn_russia_ir.domain.workers;

import x6.b_2;

public interface SendErrorRecognitionWorker_HiltModule {
  b_2 bind(SendErrorRecognitionWorker_AssistedFactory factory);
}
