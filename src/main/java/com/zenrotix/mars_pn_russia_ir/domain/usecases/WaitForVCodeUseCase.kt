/*
 * Polls the visit repository every two seconds for the visit's vcode and returns whether it
 * appeared within three minutes. It logs when the wait starts, logs a warning at regular intervals
 * while waiting, and logs again on arrival or on timeout.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases

import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class WaitForVCodeUseCase(
    private val visitRepository: VisitRepository,
    private val loggerRepository: LoggerRepository,
) {

    suspend operator fun invoke(visitId: String): Boolean {
        // withTimeoutOrNull cancels the loop at a delay once 180000 ms have passed and yields
        // null, so only a found vcode produces true.
        val result = withTimeoutOrNull(MAX_WAIT_TIME) {
            var iteration = 0
            while (true) {
                val vCode = visitRepository.getVCode(visitId)
                if (vCode != null) break
                if (iteration == 0) {
                    loggerRepository.log(TAG, "vcode not yet in DB, start waiting (interval=${TIME_TO_WAIT_CODE}ms)", visitId = visitId)
                } else if (iteration % LOG_EVERY_N_ITERATIONS == 0) {
                    // With 15 iterations of 2000 ms each, this warns about every 30 s; at
                    // iteration 15 it reports 30000ms.
                    loggerRepository.log(TAG, "still waiting for vcode after ${iteration * TIME_TO_WAIT_CODE}ms ($iteration iterations)", LogLevel.WARN, visitId)
                }
                delay(TIME_TO_WAIT_CODE)
                iteration++
            }
            // An iteration count of zero means the vcode was present on the first check, so no
            // arrival line is logged.
            if (iteration > 0) {
                loggerRepository.log(TAG, "vcode arrived after $iteration iterations (~${iteration * TIME_TO_WAIT_CODE}ms)", visitId = visitId)
            }
            true
        }
        if (result != true) {
            loggerRepository.log(
                TAG,
                "vcode wait timed out after ${MAX_WAIT_TIME}ms, releasing worker slot (will retry)",
                LogLevel.WARN,
                visitId,
            )
        }
        return result == true
    }

    companion object {
        const val TAG = "WaitForVCodeUseCase"
        const val MAX_WAIT_TIME = 180_000L
        const val TIME_TO_WAIT_CODE = 2_000L
        private const val LOG_EVERY_N_ITERATIONS = 15
    }
}
