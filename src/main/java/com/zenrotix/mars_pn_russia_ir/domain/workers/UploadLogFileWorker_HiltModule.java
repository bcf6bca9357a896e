package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Declares UploadLogFileWorker_AssistedFactory as the WorkerAssistedFactory binding; it has no body.
 */
public interface UploadLogFileWorker_HiltModule {
  WorkerAssistedFactory bind(UploadLogFileWorker_AssistedFactory factory);
}
