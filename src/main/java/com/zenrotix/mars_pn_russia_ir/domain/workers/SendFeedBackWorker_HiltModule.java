package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Binding of the {@link androidx.hilt.work.WorkerAssistedFactory} for {@link SendFeedBackWorker}.
 */
public interface SendFeedBackWorker_HiltModule {
  /**
   * Exposes the SendFeedBackWorker factory under the generic WorkerAssistedFactory type used for
   * worker lookup.
   */
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SendFeedBackWorker_AssistedFactory factory);
}
