/*
 * Binds the worker's assisted factory as a WorkerAssistedFactory for Hilt's worker creation.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

public interface SendQRCodeWorker_HiltModule {
  WorkerAssistedFactory bind(SendQRCodeWorker_AssistedFactory factory);
}
