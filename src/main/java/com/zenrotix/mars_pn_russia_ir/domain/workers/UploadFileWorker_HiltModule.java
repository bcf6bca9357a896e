package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Declares UploadFileWorker_AssistedFactory as the WorkerAssistedFactory binding; it has no body.
 */
public interface UploadFileWorker_HiltModule {
  WorkerAssistedFactory bind(UploadFileWorker_AssistedFactory factory);
}
