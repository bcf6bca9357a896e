/*
 * Queue of event notifications: events are inserted, unsent ones read back, then removed by id
 * string or as a batch of sent ones.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import com.zenrotix.mars_pn_russia_ir.data.entity.EventNotificationEntity

interface EventNotificationDao {
    suspend fun insertEvent(event: EventNotificationEntity?)

    suspend fun getUnsentEvents(): List<EventNotificationEntity>

    suspend fun deleteEvent(eventIds: String)

    suspend fun deleteAllSentEvents()
}
