/*
 * Its one method takes PostEventNotificationWorker_AssistedFactory and returns
 * WorkerAssistedFactory, valid since that interface extends WorkerAssistedFactory.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Exposes PostEventNotificationWorker_AssistedFactory under the WorkerAssistedFactory type.
 */
public interface PostEventNotificationWorker_HiltModule {
  WorkerAssistedFactory bind(PostEventNotificationWorker_AssistedFactory factory);
}
