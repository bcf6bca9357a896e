/*
 * Sends a visit's stored product feedback reasons to the server as a background WorkManager job.
 * The visit id, timestamp and optional user ids come from the input data. The job waits until the
 * visit's VCode is ready, loads and converts the feedback rows, and sends them as one
 * FeedbacksListDto through SendFeedbackUseCase. The MirResult then sets the job result: success,
 * retry for recoverable errors and failure for critical ones. Unexpected exceptions lead to a
 * retry, cancellation is rethrown, and each outcome is logged with the visit id.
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
import com.zenrotix.mars_pn_russia_ir.common.util.recordNonFatalOnFirstAttempt
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.mapper.feedbackReason.toDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.FeedbacksListDto
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository
import com.zenrotix.mars_pn_russia_ir.domain.MirResult
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.SendFeedbackUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltWorker
class SendFeedbackProductReasonPNWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val waitForVCodeUseCase: WaitForVCodeUseCase
) : CoroutineWorker(ctx, params) {
    /**
     * These fields are injected after construction, unlike waitForVCodeUseCase. Reading them
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sendFeedbackUseCase: SendFeedbackUseCase
    @Inject
    lateinit var feedbackReasonProductPNRepository: FeedbackReasonProductPNRepository
    @Inject
    lateinit var visitDao: VisitDao
    @Inject
    lateinit var loggerRepository: LoggerRepository

    override suspend fun doWork(): Result {

        // Visit id and timestamp are required, and checkNotNull throws if either is missing. This
        // happens before the try block, so the catch below never turns it into a retry. The user
        // ids may be null and are passed on unchanged.
        val visitId = checkNotNull(inputData.getString("arg visitID"))
        val timestamp = checkNotNull(inputData.getString("arg timestamp"))
        val userId = inputData.getString("arg userId")
        val mtUserId = inputData.getString("arg mtUserId")

        loggerRepository.log(TAG, "started attempt=$runAttemptCount", visitId = visitId)

        // Ждём готовности VCode для визита
        val ready = waitForVCodeUseCase(visitId)
        // A visit whose VCode is not ready is retried before the attempt limit is checked, so this
        // path never reaches the limit log.
        if (!ready) {
            return Result.retry()
        }
        // Once runAttemptCount passes WORKER_RUN_COUNT, the attempt is logged at error level and
        // the result is still a retry.
        if (runAttemptCount > WorkManagerConstant.WORKER_RUN_COUNT) {
            loggerRepository.log(
                TAG,
                "WORKER_RUN_COUNT exceeded ($runAttemptCount), retry",
                LogLevel.ERROR,
                visitId = visitId,
            )
            return Result.retry()
        }
        val feedbackReasonProductPN =
            feedbackReasonProductPNRepository.selectFeedbackReasonPNByVisitId(visitId)
                .map { it.toDto() }
        // An empty feedback list is a permanent failure rather than a retry.
        if (feedbackReasonProductPN.isEmpty()) {
            loggerRepository.log(
                TAG,
                "feedbackReasonProductPN list empty in DB, failure",
                LogLevel.WARN,
                visitId = visitId,
            )
            return Result.failure()
        }
        // The group value is always "feed", since "FEED".lowercase() yields it.
        val feedbacksListDto = FeedbacksListDto(
            ts = timestamp,
            feedbacks = feedbackReasonProductPN,
            group = "FEED".lowercase()
        )

        try {
            val result = sendFeedbackUseCase(feedbacksListDto, visitId = visitId, userId = userId, mtUserId = mtUserId)
            // The when covers Success, Recoverable and Critical. It returns in every branch, so
            // doWork never falls through the try.
            when (result) {
                is MirResult.Success -> {
                    loggerRepository.log(
                        TAG,
                        "success items=${feedbackReasonProductPN.size}",
                        visitId = visitId,
                    )
                    return Result.success()
                }

                is MirResult.Error.Recoverable -> {
                    loggerRepository.log(
                        TAG,
                        "Recoverable error, retry: ${result.exception?.message}",
                        LogLevel.WARN,
                        visitId = visitId,
                    )
                    return Result.retry()
                }

                is MirResult.Error.Critical -> {
                    loggerRepository.log(
                        TAG,
                        "Critical error, failure: ${result.exception?.message}",
                        LogLevel.ERROR,
                        visitId = visitId,
                    )
                    return Result.failure()
                }
            }
        } catch (e: CancellationException) {
            throw e   // ← ОБЯЗАТЕЛЬНО
        } catch (e: Exception) {
            // Any other exception is logged with the attempt number and retried, never failed.
            recordNonFatalOnFirstAttempt(e)
            e.printStackTrace()
            loggerRepository.log(TAG, "exception attempt=$runAttemptCount: $e", LogLevel.ERROR, visitId = visitId)
            // не делаем failure() сразу; ретраим
            return Result.retry()
        }
    }
    companion object {
        /**
         * This tag labels every log entry the worker writes.
         */
        private const val TAG = "FeedbackPNWorker"
    }
}
