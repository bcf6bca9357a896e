package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Exposes DeletePhotoWorker_AssistedFactory under the general WorkerAssistedFactory type.
 */
public interface DeletePhotoWorker_HiltModule {
  WorkerAssistedFactory bind(DeletePhotoWorker_AssistedFactory factory);
}
