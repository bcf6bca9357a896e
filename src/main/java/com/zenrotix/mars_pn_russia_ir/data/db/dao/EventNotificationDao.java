package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;

import com.zenrotix.mars_pn_russia_ir.data.entity.EventNotificationEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Storage of event notifications. Every method is suspending and reports its result through the
 * continuation.
 */
public interface EventNotificationDao {
    Object insertEvent(EventNotificationEntity event, Continuation<? super Unit> continuation);

    Object getUnsentEvents(Continuation<? super List<EventNotificationEntity>> continuation);

    /**
     * Takes one String of ids, not a list.
     */
    Object deleteEvent(@NonNull String eventIds, Continuation<? super Unit> continuation);

    Object deleteAllSentEvents(Continuation<? super Unit> continuation);
}
