/*
 * Decides what a visit-related worker should return when the visit it refers to is not yet in the
 * local database. resultIfVisitMissing returns null when the visit exists so the caller carries
 * on, and otherwise uses isExpired to choose between retry and failure.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import androidx.work.ListenableWorker
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.isDateFormatStrict
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.parseUTCtoMS
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository

object VisitMissingPolicy {

    const val DAY_MS = 86_400_000L
    const val TTL_MS = 30L * DAY_MS
    private const val LOG_EVERY_N_ATTEMPTS = 10

    /**
     * A timestamp that fails the strict format check counts as expired, so unparseable input ends
     * in failure rather than retrying forever. An event 31 days old is past TTL_MS of
     * 2,592,000,000 ms, while exactly 30 days is not yet expired.
     */
    fun isExpired(eventTs: String, nowMs: Long = System.currentTimeMillis()): Boolean {
        if (!isDateFormatStrict(eventTs)) return true
        return nowMs - parseUTCtoMS(eventTs) > TTL_MS
    }

    suspend fun resultIfVisitMissing(
        dao: VisitDao,
        visitId: String,
        eventTs: String,
        attempt: Int,
        repository: LoggerRepository,
        tag: String
    ): ListenableWorker.Result? {
        if (dao.selectStateFromVisitOrNull(visitId) != null) return null

        val expired = isExpired(eventTs)

        // Logging is limited to the first attempt, every tenth attempt (10, 20, ...) and the
        // expired case, so long retry chains do not flood the log.
        if (expired || attempt == 0 || attempt % LOG_EVERY_N_ATTEMPTS == 0) {
            repository.log(
                tag = tag,
                message = "visit not in local DB, ts=$eventTs attempt=$attempt: ${
                    if (expired) "giving up" else "retry"
                }",
                level = if (expired) LogLevel.ERROR else LogLevel.WARN,
                visitId = visitId
            )
        }

        return if (expired) ListenableWorker.Result.failure()
        else ListenableWorker.Result.retry()
    }
}
