package com.zenrotix.mars_pn_russia_ir.domain.workers;

import x6.AssistedFactory;

/**
 * Exposes DeletePhotoWorker_AssistedFactory under the general AssistedFactory type.
 */
public interface DeletePhotoWorker_HiltModule {
  AssistedFactory bind(DeletePhotoWorker_AssistedFactory factory);
}
