/*
 * Uploads one locally stored sub-scene of a visit to the server as background work. The worker
 * reads the visit, scene and sub-scene ids from its input data and stops for good once the attempt
 * limit is passed. It then waits until waitForVCodeUseCase reports the visit ready, loads the
 * sub-scene entity through the DAO, maps it to the API body and posts it. A success code ends the
 * work. Any other code, a missing entity or any other exception asks WorkManager to retry, while
 * coroutine cancellation is passed on unchanged.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import dagger.assisted.AssistedInject
import dagger.assisted.Assisted
import androidx.hilt.work.HiltWorker
import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.zenrotix.mars_pn_russia_ir.common.constants.NetworkConstants
import com.zenrotix.mars_pn_russia_ir.common.constants.workmanager.WorkManagerConstant
import com.zenrotix.mars_pn_russia_ir.common.util.HandleNetworkError
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.recordNonFatalOnFirstAttempt
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SubSceneDao
import com.zenrotix.mars_pn_russia_ir.data.mapper.SubSceneMapper
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase

import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltWorker
class SendSubSceneWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val waitForVCodeUseCase: WaitForVCodeUseCase
) : CoroutineWorker(ctx, params) {

    @Inject
    lateinit var api: ServerApi
    @Inject
    lateinit var subSceneDao: SubSceneDao
    @Inject
    lateinit var subSceneMapper: SubSceneMapper
    @Inject
    lateinit var loggerRepository: LoggerRepository

    /**
     * Used only to pull an error code out of a failed response for the log.
     */
    private val handleNetworkError = HandleNetworkError()

    override suspend fun doWork(): Result {
        // visitID, subSceneId and sceneId must be present: a missing one throws here, before the
        // try block, so the run ends with an exception instead of a retry.
        val visitID    = inputData.getString("arg visitID")!!
        val userId     = inputData.getString("arg userId")
        val mtUserId   = inputData.getString("arg mtUserId")
        val subSceneId = inputData.getString("arg subSceneId")!!
        val sceneId    = inputData.getString("arg sceneId")!!

        loggerRepository.log(
            TAG,
            "started subSceneId=$subSceneId sceneId=$sceneId attempt=$runAttemptCount",
            visitId = visitID
        )

        // runAttemptCount starts at 0, so with a limit of N the upload runs on attempts 0 through
        // N and fails on the next one.
        if (runAttemptCount > WorkManagerConstant.WORKER_RUN_COUNT) {
            loggerRepository.log(
                TAG,
                "WORKER_RUN_COUNT exceeded ($runAttemptCount) subSceneId=$subSceneId, giving up",
                LogLevel.ERROR,
                visitId = visitID
            )
            return Result.failure()
        }

        // Retrying here does not look at the attempt limit until the next run starts, so waiting
        // still uses up attempts.
        if (!waitForVCodeUseCase(visitID)) {
            return Result.retry()
        }

        return try {
            val parent = subSceneDao.selectSubSceneById(subSceneId)
            // If the sub-scene row is gone, this throws, the generic catch below handles it, and
            // the work retries until the attempt limit.
            val body = subSceneMapper.fromEntityToApi(parent!!)

            val response = api.sendSubScene(
                userId = userId,
                systemVersion = "3.9.6",
                solutionId = mtUserId,
                sceneId = sceneId,
                subSceneDto = body
            )

            if (response.code() == NetworkConstants.RESPONSE_SUCCESS_CODE) {
                loggerRepository.log(
                    TAG,
                    "success subSceneId=$subSceneId",
                    visitId = visitID
                )
                Result.success()
            } else {
                // The parsed result is used only for its errorCode in the log line, and the
                // outcome is a retry whatever that code is.
                val healthCheck = handleNetworkError.handleNetworkError(response)
                loggerRepository.log(
                    TAG,
                    "/scene/$sceneId/subscene http=${response.code()} " +
                        "body.code=${healthCheck.errorCode}, retry",
                    LogLevel.ERROR,
                    visitId = visitID
                )
                Result.retry()
            }
        } catch (e: CancellationException) {
            // Rethrown so WorkManager's cancellation stops the coroutine instead of being turned
            // into a retry by the generic catch.
            throw e
        } catch (e: Exception) {
            android.util.Log.d(TAG, e.toString())
            android.util.Log.d(TAG, android.util.Log.getStackTraceString(e))
            android.util.Log.d(TAG, e.cause.toString())
            recordNonFatalOnFirstAttempt(e)
            loggerRepository.log(
                TAG,
                "exception subSceneId=$subSceneId attempt=$runAttemptCount: $e",
                LogLevel.ERROR,
                visitId = visitID
            )
            Result.retry()
        }
    }

    companion object {
        const val TAG = "SubSceneWorker"
    }
}
