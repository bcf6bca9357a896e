/*
 * Deletes one scene on the server as a background WorkManager job, but only once the visit has a
 * vCode in the local database. doWork reads the scene, visit, user and mtUserId strings from its
 * input data and suspends in repeatFun until visitDao returns a vCode. It then calls
 * api.deleteScene. Any failure other than cancellation is logged and retried, and once
 * runAttemptCount passes 1000 the job fails without calling the server.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import dagger.assisted.AssistedInject
import dagger.assisted.Assisted
import androidx.hilt.work.HiltWorker
import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.recordNonFatalOnFirstAttempt
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.delay

@HiltWorker
class DeleteSceneWorker @AssistedInject constructor(@Assisted ctx: Context, @Assisted params: WorkerParameters) : CoroutineWorker(ctx, params) {

    @Inject
    lateinit var api: ServerApi

    @Inject
    lateinit var visitDao: VisitDao

    @Inject
    lateinit var loggerRepository: LoggerRepository

    override suspend fun doWork(): Result {
        val sceneId = inputData.getString("arg sceneId")
        val visitId = inputData.getString("arg visitID")
        val userId = inputData.getString("arg userId")
        val mtUserId = inputData.getString("arg mtUserId")

        Log.d(TAG, "sceneId $sceneId")

        loggerRepository.log(TAG, "started sceneId=$sceneId attempt=$runAttemptCount", visitId = visitId)

        // visitId must be in the input, because the non-null assertion throws before any try block
        // if it is missing.
        val vCode = visitDao.getVCode(visitId!!)

        // The wait comes before the attempt check, so even a run past 1000 attempts first waits
        // for the vCode.
        if (vCode == null) repeatFun(visitId)

        if (runAttemptCount > 1000) {
            loggerRepository.log(
                TAG,
                "runAttemptCount > 1000 ($runAttemptCount) sceneId=$sceneId, giving up",
                level = LogLevel.ERROR,
                visitId = visitId,
            )
            return Result.failure()
        } else {
            return try {
                // A fixed literal that is sent as systemVersion on every call.
                val appConfig: String = "3.9.6"
                val outputData = workDataOf("success" to "success")
                api.deleteScene(
                    userId = userId,
                    systemVersion = appConfig,
                    solutionId = mtUserId,
                    visitId = visitId,
                    sceneId = sceneId!!
                )
                loggerRepository.log(TAG, "success sceneId=$sceneId", visitId = visitId)
                Result.success(outputData)
            } catch (e: CancellationException) {
                // Coroutine cancellation must propagate, so it is rethrown instead of being turned
                // into a retry by the catch below.
                throw e
            } catch (th: Exception) {
                Log.d(TAG, th.toString())
                Log.d(TAG, Log.getStackTraceString(th))
                recordNonFatalOnFirstAttempt(th)
                loggerRepository.log(
                    TAG,
                    "exception sceneId=$sceneId attempt=$runAttemptCount: $th",
                    level = LogLevel.ERROR,
                    visitId = visitId,
                )
                // Every other exception is retried, and the next run sees runAttemptCount one
                // higher, until the check above ends the job.
                Result.retry()
            }
        }
    }

    // Polls every 100 ms until the visit has a vCode.
    suspend fun repeatFun(visitId: String) {
        // Recurses with no limit, so doWork stays suspended for as long as the visit has no vCode;
        // each round costs one 100 ms delay plus one DAO read.
        delay(100)
        val vCode = visitDao.getVCode(visitId)
        if (vCode != null) return
        repeatFun(visitId)
    }

    companion object {
        const val TAG: String = "DeleteScene"
    }
}
