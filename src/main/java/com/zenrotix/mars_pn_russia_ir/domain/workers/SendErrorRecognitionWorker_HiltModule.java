/*
 * Its single method maps a SendErrorRecognitionWorker_AssistedFactory to the WorkerAssistedFactory
 * supertype.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

public interface SendErrorRecognitionWorker_HiltModule {
  WorkerAssistedFactory bind(SendErrorRecognitionWorker_AssistedFactory factory);
}
