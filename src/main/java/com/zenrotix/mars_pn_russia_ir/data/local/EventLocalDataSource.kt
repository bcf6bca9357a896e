/*
 * Stores, lists and deletes event notification records by forwarding each suspend call unchanged
 * to the DAO. Nothing is cached or filtered here, so which events count as unsent is decided by
 * the DAO.
 */
package com.zenrotix.mars_pn_russia_ir.data.local

import com.zenrotix.mars_pn_russia_ir.data.db.dao.EventNotificationDao
import com.zenrotix.mars_pn_russia_ir.data.entity.EventNotificationEntity

class EventLocalDataSource(
    private val eventDao: EventNotificationDao
) {
    suspend fun saveEvent(event: EventNotificationEntity) {
        eventDao.insertEvent(event)
    }

    suspend fun getUnsentEvents(): List<EventNotificationEntity> {
        return eventDao.getUnsentEvents()
    }

    suspend fun deleteEvent(id: String) {
        eventDao.deleteEvent(id)
    }
}
