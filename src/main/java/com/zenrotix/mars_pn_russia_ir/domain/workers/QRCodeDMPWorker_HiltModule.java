package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Exposes QRCodeDMPWorker_AssistedFactory under the WorkerAssistedFactory type.
 */
public interface QRCodeDMPWorker_HiltModule {
  WorkerAssistedFactory bind(QRCodeDMPWorker_AssistedFactory factory);
}
