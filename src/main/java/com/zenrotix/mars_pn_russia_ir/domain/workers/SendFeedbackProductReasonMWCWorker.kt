/*
 * Uploads a visit's stored MWC product feedback reasons as one batch and turns the outcome into a
 * WorkManager result. doWork reads the visit id and timestamp from the input data, waits on the
 * v-code check, loads the visit's rows through the repository, converts them to DTOs and sends
 * them through SendFeedbackUseCase. Success ends the work. Recoverable errors and unexpected
 * exceptions ask for a retry. Critical errors and an empty list end the work as failed.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import dagger.assisted.AssistedInject
import dagger.assisted.Assisted
import javax.inject.Inject
import androidx.hilt.work.HiltWorker
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.zenrotix.mars_pn_russia_ir.common.constants.workmanager.WorkManagerConstant
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.recordNonFatalOnFirstAttempt
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.mapper.feedbackReason.toDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.FeedbacksListDto
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductMWCRepository.FeedbackReasonProductMWCRepository
import com.zenrotix.mars_pn_russia_ir.domain.MirResult
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.SendFeedbackUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import java.util.Locale
import java.util.concurrent.CancellationException

@HiltWorker
class SendFeedbackProductReasonMWCWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val waitForVCodeUseCase: WaitForVCodeUseCase,
) : CoroutineWorker(ctx, params) {

    /**
     * These four fields are injected as fields, while the context and params come through the
     * assisted constructor; all of them must be set before doWork runs.
     */
    @Inject
    lateinit var sendFeedbacksUseCase: SendFeedbackUseCase

    @Inject
    lateinit var loggerRepository: LoggerRepository

    @Inject
    lateinit var visitDao: VisitDao

    @Inject
    lateinit var feedbackReasonProductMWCRepository: FeedbackReasonProductMWCRepository

    override suspend fun doWork(): Result {
        // Visit id and timestamp are required: a missing key throws here, outside the try below,
        // so it is not turned into a retry. userId and mtUserId stay nullable and are passed to
        // the use case as they are.
        val visitId = inputData.getString("arg visitID") ?: error("Required value was null.")
        val timestamp = inputData.getString("arg timestamp") ?: error("Required value was null.")
        val userId = inputData.getString("arg userId")
        val mtUserId = inputData.getString("arg mtUserId")

        loggerRepository.log(
            tag = TAG,
            message = "started attempt=$runAttemptCount",
            visitId = visitId,
        )

        // This check runs before the attempt limit, so while the v-code wait returns false the
        // worker keeps returning retry whatever runAttemptCount is.
        if (!waitForVCodeUseCase(visitId)) return Result.retry()

        // Once runAttemptCount is above WORKER_RUN_COUNT, the worker logs at ERROR level and
        // returns retry before loading or sending anything.
        if (runAttemptCount > WorkManagerConstant.WORKER_RUN_COUNT) {
            loggerRepository.log(TAG, "WORKER_RUN_COUNT exceeded ($runAttemptCount), retry", LogLevel.ERROR, visitId)
            return Result.retry()
        }

        val domainList = feedbackReasonProductMWCRepository.selectFeedbackReasonMWCList(visitId)

        val dtoList = domainList.map { it.toDto() }

        // An empty list ends the work as failed without calling the use case.
        if (dtoList.isEmpty()) {
            loggerRepository.log(TAG, "feedbackReasonProductMWC list empty in DB, failure", LogLevel.WARN, visitId)
            return Result.failure()
        }

        val dto = FeedbacksListDto(
            ts = timestamp,
            feedbacks = dtoList,
            group = "MW".lowercase(Locale.ROOT),
        )

        return try {
            val result = sendFeedbacksUseCase(
                dto = dto,
                userId = userId,
                visitId = visitId,
                mtUserId = mtUserId,
            )

            // The when covers Success, Recoverable and Critical, and each branch logs before
            // returning its result.
            when (result) {
                is MirResult.Success -> {
                    loggerRepository.log(TAG, "success items=${dtoList.size}", visitId = visitId)
                    Result.success()
                }

                is MirResult.Error.Recoverable -> {
                    loggerRepository.log(
                        TAG,
                        "Recoverable error, retry: ${result.exception?.message}",
                        LogLevel.WARN,
                        visitId,
                    )
                    Result.retry()
                }

                is MirResult.Error.Critical -> {
                    loggerRepository.log(
                        TAG,
                        "Critical error, failure: ${result.exception?.message}",
                        LogLevel.ERROR,
                        visitId,
                    )
                    Result.failure()
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch, so a stopped worker is cancelled
            // instead of being recorded as an error and retried.
            throw e
        } catch (e: Exception) {
            // Any other exception thrown while sending is reported as non-fatal on the first
            // attempt, logged with the attempt number, and retried.
            recordNonFatalOnFirstAttempt(e)
            e.printStackTrace()
            loggerRepository.log(TAG, "exception attempt=$runAttemptCount: $e", LogLevel.ERROR, visitId)
            Result.retry()
        }
    }

    companion object {
        private const val TAG = "FeedbackMWCWorker"
    }
}
