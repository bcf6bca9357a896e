package com.zenrotix.mars_pn_russia_ir.domain.workers;

import x6.b_2;

/**
 * Declares UploadFileWorker_AssistedFactory as the b_2 binding; it has no body.
 */
public interface UploadFileWorker_HiltModule {
  b_2 bind(UploadFileWorker_AssistedFactory factory);
}
