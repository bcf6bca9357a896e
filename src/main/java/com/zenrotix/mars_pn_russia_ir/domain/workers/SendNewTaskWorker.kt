/*
 * Uploads one stored task to the server as a background job with retries. doWork reads the task
 * and visit ids from the input data and fails once the run count passes its cap. Until
 * waitForVCodeUseCase reports true for the visit, it asks to be retried. Only then is the task
 * loaded from taskDao and sent through api.sendTask; any other exception is logged, reported to
 * Crashlytics and retried.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import android.content.Context
import android.util.Log

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TaskDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltWorker
class SendNewTaskWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val waitForVCodeUseCase: WaitForVCodeUseCase
) : CoroutineWorker(ctx, params) {

    @Inject
    lateinit var taskDao: TaskDao

    @Inject
    lateinit var loggerRepository: LoggerRepository

    @Inject
    lateinit var visitDao: VisitDao

    @Inject
    lateinit var api: ServerApi

    override suspend fun doWork(): Result {
        val userId = inputData.getString("arg userId")
        val appVersion = "3.7.0"
        val mtUserId = inputData.getString("arg mtUserId")
        // Both ids are required: a missing key throws here, before the start log, and that run
        // does not reach the retry path.
        val taskId = inputData.getString("arg taskId")!!
        val visitId = inputData.getString("arg visitID")!!

        loggerRepository.log(TAG, "started taskId=$taskId attempt=$runAttemptCount", visitId = visitId)

        // runAttemptCount is zero on the first run, so the 2002nd run (count 2001) is the first to
        // give up.
        if (runAttemptCount > 2000) {
            loggerRepository.log(TAG, "WORKER_RUN_COUNT exceeded ($runAttemptCount) taskId=$taskId, giving up", LogLevel.ERROR, visitId = visitId)
            return Result.failure()
        }

        // A false answer means the same work is retried later, and no request is made on this run.
        if (!waitForVCodeUseCase.invoke(visitId)) return Result.retry()

        return try {
            val task = taskDao.selectTaskByTaskId(taskId)

            api.sendTask(userId, appVersion, mtUserId, visitId, task)

            loggerRepository.log(TAG, "success taskId=$taskId", visitId = visitId)
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d(TAG, e.toString())
            Log.d(TAG, e.stackTrace.contentToString())
            Log.d(TAG, "${e.cause}")
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)

            loggerRepository.log(TAG, "exception taskId=$taskId attempt=$runAttemptCount: $e", LogLevel.ERROR, visitId = visitId)
            Result.retry()
        }
    }

    companion object {
        const val TAG = "SendNewTaskWorker"
    }
}
