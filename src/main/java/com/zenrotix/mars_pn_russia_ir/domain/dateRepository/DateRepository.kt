/*
 * Returns the current wall-clock time in milliseconds, read under a mutex so calls on one instance
 * run one at a time.
 */
package com.zenrotix.mars_pn_russia_ir.domain.dateRepository

import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DateRepository @Inject constructor() {
    private val mutex = Mutex()

    suspend fun getRealTimeStamp() = mutex.withLock {
        System.currentTimeMillis()
    }
}
