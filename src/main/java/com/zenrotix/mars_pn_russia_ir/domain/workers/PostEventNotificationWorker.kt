/*
 * Posts one visit event notification to the backend as a WorkManager job and maps the outcome to
 * success, retry or failure. doWork first validates the input data and fails at once on missing or
 * malformed fields, then enforces the WORKER_RUN_COUNT attempt cap. Inside one try block it lets
 * VisitMissingPolicy end the run early, waits for the visit's vCode through WaitForVCodeUseCase,
 * and posts through EventRemoteDataSource. The resulting kotlin.Result is then classified: success
 * ends the job, an EventHttpException with a listed backend code fails it, and anything else
 * retries.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import dagger.assisted.AssistedInject
import dagger.assisted.Assisted
import androidx.hilt.work.HiltWorker
import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.zenrotix.mars_pn_russia_ir.common.constants.workmanager.WorkManagerConstant
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.normalizeWorkerTs
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.remote.source.EventHttpException
import com.zenrotix.mars_pn_russia_ir.data.remote.source.EventRemoteDataSource
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

@HiltWorker
class PostEventNotificationWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val waitForVCodeUseCase: WaitForVCodeUseCase,
    private val eventRemoteDataSource: EventRemoteDataSource,
    private val visitDao: VisitDao,
    private val loggerRepository: LoggerRepository
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val userId = inputData.getString("arg userId")
        val mtUserId = inputData.getString("arg mtUserId")
        val visitId = inputData.getString("arg visitID")
        val type = inputData.getString("arg type")
        val timestamp = normalizeWorkerTs(inputData.getString("arg timestamp"))
        // A non-numeric state becomes null here, so it fails the input check below.
        val state = inputData.getString("arg state")?.toIntOrNull()

        // Bad input cannot improve on a later run, so the job fails instead of retrying.
        if (visitId == null || type == null || timestamp == null || state == null) {
            loggerRepository.log(
                TAG,
                "input is incomplete or malformed (visitId=$visitId type=$type ts=${inputData.getString("arg timestamp")} " +
                        "state=$state), failure",
                level = LogLevel.ERROR,
                visitId = visitId,
            )
            return Result.failure()
        }

        loggerRepository.log(
            TAG,
            "started type=$type state=$state ts=$timestamp attempt=$runAttemptCount",
            visitId = visitId,
        )

        if (runAttemptCount > WorkManagerConstant.WORKER_RUN_COUNT) {
            loggerRepository.log(
                TAG,
                "WORKER_RUN_COUNT exceeded ($runAttemptCount), giving up type=$type",
                level = LogLevel.ERROR,
                visitId = visitId,
            )
            return Result.failure()
        }

        // Plain Result means WorkManager's worker result; kotlin.Result here holds the outcome of
        // the post, and the catch below folds thrown exceptions into it.
        val result: kotlin.Result<Unit> = try {
            VisitMissingPolicy.resultIfVisitMissing(visitDao, visitId, timestamp,
                runAttemptCount, loggerRepository, TAG)
                ?.let { return it }
            // When the use case returns false, the run retries without posting.
            if (!waitForVCodeUseCase(visitId)) return Result.retry()
            eventRemoteDataSource.postEventNotification(
                visitId = visitId,
                type = type,
                state = state,
                timestamp = timestamp,
                userId = userId,
                mtUserId = mtUserId
            )
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Exception) {
            // runCatching keeps a Crashlytics error from escaping and replacing the original
            // failure.
            runCatching { FirebaseCrashlytics.getInstance().recordException(throwable) }
            kotlin.Result.failure(throwable)
        }

        val failure = result.exceptionOrNull()
        if (failure == null) {
            loggerRepository.log(
                TAG,
                "success type=$type state=$state ts=$timestamp",
                visitId = visitId,
            )
            return Result.success()
        }
        // Example: an EventHttpException with backendCode 3 gives up, one with backendCode 2
        // retries, and any other exception type also retries.
        val permanent = failure is EventHttpException &&
                failure.backendCode in PERMANENT_BACKEND_CODES
        val decision = if (permanent) "giving up" else "retry"
        loggerRepository.log(
            TAG,
            "failed type=$type state=$state attempt=$runAttemptCount: $failure, $decision",
            level = LogLevel.ERROR,
            visitId = visitId,
        )
        return if (permanent) Result.failure() else Result.retry()
    }

    companion object {
        const val TAG = "postEventNotification"

        // Backend codes after which the worker gives up instead of retrying.
        private val PERMANENT_BACKEND_CODES = setOf(1, 3, 4, 5, 6)
    }
}
