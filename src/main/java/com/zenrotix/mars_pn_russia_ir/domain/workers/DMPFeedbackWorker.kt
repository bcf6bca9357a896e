/*
 * Sends the stored DMP feedback reason for one scene to the server as background work. doWork
 * reads ids from the input data and stops once the attempt count passes the configured limit. It
 * then waits via WaitForVCodeUseCase, retrying if that returns false. Next it loads the reason row
 * by sceneId, maps it to a DTO and posts it through ServerApi. A missing row is a permanent
 * failure, while any other exception except cancellation schedules a retry.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import androidx.hilt.work.HiltWorker
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.zenrotix.mars_pn_russia_ir.common.constants.workmanager.WorkManagerConstant
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.recordNonFatalOnFirstAttempt
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackDMPReasonDao
import com.zenrotix.mars_pn_russia_ir.data.mapper.feedbackReason.toDto
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltWorker
class DMPFeedbackWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val waitForVCodeUseCase: WaitForVCodeUseCase,
) : CoroutineWorker(ctx, params) {

    /**
     * These dependencies are lateinit field-injected properties, so doWork can use them only after
     * injection has set them; reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var visitDao: VisitDao

    @Inject
    lateinit var api: ServerApi

    @Inject
    lateinit var loggerRepository: LoggerRepository

    @Inject
    lateinit var feedbackDMPReasonDao: FeedbackDMPReasonDao

    override suspend fun doWork(): Result {
        val userId = inputData.getString("arg userId")
        val mtUserId = inputData.getString("arg mtUserId")
        // The !! on sceneId and visitId throws before the try block if either key is missing, so
        // that case is never turned into a retry.
        val sceneId = inputData.getString("arg sceneId")!!
        val visitId = inputData.getString("arg visitID")!!
        loggerRepository.log(TAG, "started sceneId=$sceneId attempt=$runAttemptCount", visitId = visitId)

        // runAttemptCount starts at 0 and grows with each retry, including retries from the wait
        // below. With a limit of 5, attempts 0 through 5 run and attempt 6 fails.
        if (runAttemptCount > WorkManagerConstant.WORKER_RUN_COUNT) {
            loggerRepository.log(TAG, "WORKER_RUN_COUNT exceeded ($runAttemptCount) sceneId=$sceneId, giving up", LogLevel.ERROR, visitId)
            return Result.failure()
        }

        if (!waitForVCodeUseCase(visitId)) {
            return Result.retry()
        }

        try {
            // A null result means no feedback row exists for the scene; retrying cannot create
            // one, so the else branch fails outright.
            val feedbackDMPReason = feedbackDMPReasonDao.selectFeedbackDMPBySceneId(sceneId)?.toDto()

            if (feedbackDMPReason != null) {
                api.sendDMPFeedback(
                    userId,
                    "3.9.6",
                    mtUserId,
                    sceneId,
                    feedbackDMPReason
                )
                loggerRepository.log(TAG, "success sceneId=$sceneId", visitId = visitId)
                return Result.success(workDataOf("success" to "success"))
            } else {
                loggerRepository.log(TAG, "feedbackDMPReason is null in DB sceneId=$sceneId, failure", LogLevel.ERROR, visitId)
                return Result.failure()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than handled as an error.
            throw e
        } catch (e: Exception) {
            Log.d(TAG, e.toString())
            Log.d(TAG, Log.getStackTraceString(e))
            Log.d(TAG, e.cause.toString())
            // Reported only on the first attempt.
            recordNonFatalOnFirstAttempt(e)
            e.printStackTrace()
            loggerRepository.log(TAG, "exception sceneId=$sceneId attempt=$runAttemptCount: $e", LogLevel.ERROR, visitId)
            // Failures from the DAO, the mapper or the network call all retry here until the
            // attempt limit ends them.
            return Result.retry()
        }
    }

    companion object {
        const val TAG = "DMPFeedbackWorker"
    }
}
