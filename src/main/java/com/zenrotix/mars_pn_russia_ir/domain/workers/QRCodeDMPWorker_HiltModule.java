package com.zenrotix.mars_pn_russia_ir.domain.workers;

import x6.b_2;

/**
 * Exposes QRCodeDMPWorker_AssistedFactory under the b_2 type.
 */
public interface QRCodeDMPWorker_HiltModule {
  b_2 bind(QRCodeDMPWorker_AssistedFactory factory);
}
