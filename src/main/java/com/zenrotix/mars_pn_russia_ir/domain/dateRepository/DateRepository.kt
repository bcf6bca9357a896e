package com.zenrotix.mars_pn_russia_ir.domain.dateRepository

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DateRepository {
    private val mutex = Mutex()

    /**
     * Reads go through the mutex one at a time; the value is wall-clock milliseconds since the
     * epoch.
     */
    suspend fun getRealTimeStamp() = mutex.withLock {
        System.currentTimeMillis()
    }
}
