/*
 * Contract for sending one event notification and for flushing queued events.
 */
package com.zenrotix.mars_pn_russia_ir.domain;

import com.zenrotix.mars_pn_russia_ir.domain.model.EventNotificationModel;

public interface EventRepository {

    void sendEvent(EventNotificationModel notification);

    void sendQueueEvents();
}
