package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Declares the binding of the assisted factory to WorkerAssistedFactory only; it has no body.
 */
public interface UploadPhotoMetadataWorker_HiltModule {
  WorkerAssistedFactory bind(UploadPhotoMetadataWorker_AssistedFactory factory);
}
