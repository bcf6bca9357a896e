package com.zenrotix.mars_pn_russia_ir.domain.workers;

import x6.b_2;

/**
 * Exposes PostEventNotificationWorker_AssistedFactory under the b_2 type.
 */
public interface PostEventNotificationWorker_HiltModule {
  b_2 bind(PostEventNotificationWorker_AssistedFactory factory);
}
