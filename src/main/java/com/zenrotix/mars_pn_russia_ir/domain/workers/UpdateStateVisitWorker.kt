/*
 * Sends one visit state change to the server as a WorkManager job and chooses the job's result
 * from the outcome. doWork checks the input data and the retry budget, then skips visits that no
 * longer exist. It waits on waitForVCodeUseCase and reads the local state and state history from
 * VisitDao. When either the requested or the stored state is FINISH_VISIT, it works out a single
 * finish time, saves it locally and sends it. Input errors end in failure; server and database
 * errors end in retry.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import android.content.Context
import android.util.Log

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.constants.workmanager.WorkManagerConstant
import com.zenrotix.mars_pn_russia_ir.common.util.isDateFormatStrict
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.normalizeWorkerTs
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.UpdateStateVisitDto
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.concurrent.CancellationException

@HiltWorker
class UpdateStateVisitWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val waitForVCodeUseCase: WaitForVCodeUseCase,
    private val api: ServerApi,
    private val visitDao: VisitDao,
    private val dateRepository: DateRepository,
    private val loggerRepository: LoggerRepository
) : CoroutineWorker(ctx, params) {
    companion object {
        private const val TAG = "UpdateStateVisitWorker"
    }
    override suspend fun doWork(): Result {
        // Without a visit ID there is nothing to update, so the work fails outright instead of
        // retrying.
        val visitId = inputData.getString("arg visitID") ?: run {
            loggerRepository.log(TAG, "input ARG_VISIT_ID is null, failure", LogLevel.ERROR)
            return Result.failure()
        }
        loggerRepository.log(TAG, "started attempt=$runAttemptCount", visitId = visitId)

        // Защита от вечного ретрая
        if (runAttemptCount > WorkManagerConstant.WORKER_RUN_COUNT) {
            // runAttemptCount is zero on the first run, so retries keep going while the count
            // stays at or below WORKER_RUN_COUNT.
            loggerRepository.log(
                TAG,
                "WORKER_RUN_COUNT exceeded ($runAttemptCount), giving up",
                LogLevel.ERROR,
                visitId = visitId
            )
            return Result.failure()
        }

        val userId = inputData.getString("arg userId")
        val mtUserId = inputData.getString("arg mtUserId")
        // A state that is absent or not an integer becomes null, and the check below then fails
        // the work permanently.
        val state = inputData.getString("arg state")?.toIntOrNull()
        val timestamp = normalizeWorkerTs(inputData.getString("arg timestamp"))
        if (state == null || timestamp == null) {
            loggerRepository.log(
                TAG,
                "input is incomplete or malformed (state=$state ts=${inputData.getString("arg timestamp")}), failure",
                LogLevel.ERROR,
                visitId = visitId
            )
            return Result.failure()
        }

        return try {
            val versionApp = "3.9.6"

            // Состояние визита не нужно менять, если визит был удален
            VisitMissingPolicy.resultIfVisitMissing(
                visitDao,
                visitId,
                timestamp,
                runAttemptCount,
                loggerRepository,
                TAG
            )?.let { return it }

            // When waitForVCodeUseCase returns false, nothing is sent and the work is scheduled
            // again.
            if (!waitForVCodeUseCase(visitId)) return Result.retry()

            // A visit that has no stored state yet is retried rather than sent without one.
            val localState = visitDao.selectStateFromVisitOrNull(visitId)
                ?: return Result.retry()
            val stateHistory =
                visitDao.selectStateHistoryFromVisit(visitId)?.stateHistory

            // Each of two cases sends FINISH_VISIT: a finish request, or a visit already stored as
            // finished. A later non-finish state therefore cannot overwrite a finished visit on
            // the server.
            val dto = if (state == VisitState.FINISH_VISIT.code || localState == VisitState.FINISH_VISIT.code) {
                // A finished visit is always sent as FINISH_VISIT with the chosen finish time
                val existingFinishTime =
                    visitDao.selectFinishTimeInVisit(visitId)?.takeIf { isDateFormatStrict(it) }
                val isMainLogic = state == VisitState.FINISH_VISIT.code
                val isRetryLogic = localState == VisitState.FINISH_VISIT.code

                // The time is chosen this way. For a finish request it is the larger of the stored
                // and input times by String order. When only the stored state is finish, the
                // stored time is used if valid. In every other case the time is the current time
                // from dateRepository.
                val finalFinishTime = when {
                    isMainLogic -> {
                        val timestamps = listOfNotNull(existingFinishTime, timestamp)
                        timestamps.max()
                    }
                    !isMainLogic && isRetryLogic && existingFinishTime != null -> existingFinishTime
                    else -> parseMStoUTC(dateRepository.getRealTimeStamp())
                }

                // A conflict exists only for a finish request whose input time is greater than a
                // valid stored finish time.
                val hasNoConflict = if (!isMainLogic || existingFinishTime == null || finalFinishTime == existingFinishTime) true else false
                // Diagnostics are needed when the visit is stored as finished but has no valid
                // finish time, so the current time is sent.
                val needsDiagnostics = if (isMainLogic || existingFinishTime != null) false else true
                
                if (!hasNoConflict || needsDiagnostics) {
                    loggerRepository.log(
                        TAG,
                        "finish time mismatch: stored=$existingFinishTime inputTs=$timestamp inputState=$state localState=$localState, sending $finalFinishTime",
                        LogLevel.WARN,
                        visitId = visitId
                    )
                }

                // Сохраняем выбранное время завершения визита
                if (isMainLogic && finalFinishTime != existingFinishTime) {
                    // The chosen time is written only for a finish request, and only when it
                    // differs from the stored time.
                    visitDao.setFinishVisit(visitId, finalFinishTime)
                }

                UpdateStateVisitDto(
                    ts = finalFinishTime,
                    state = VisitState.FINISH_VISIT.code,
                    stateHistory = stateHistory
                )

            } else {
                // States other than finish are sent with the input timestamp as they are.
                UpdateStateVisitDto(
                    ts = timestamp,
                    state = state,
                    stateHistory = stateHistory
                )
            }
            api.updateStateVisit(userId, versionApp, mtUserId, visitId, dto)
            loggerRepository.log(TAG, "success state=${dto.state}", visitId = visitId)
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("UpdateStateVisit", "Failed to update visit state for visitId: $visitId", e)
            // runCatching keeps a Crashlytics failure from stopping the logging and retry below.
            runCatching { FirebaseCrashlytics.getInstance().recordException(e) }
            loggerRepository.log(
                TAG,
                "exception attempt=$runAttemptCount: $e",
                LogLevel.ERROR,
                visitId = visitId
            )
            // Any other error is retried until the attempt limit above ends the work.
            Result.retry()
        }
    }

}
