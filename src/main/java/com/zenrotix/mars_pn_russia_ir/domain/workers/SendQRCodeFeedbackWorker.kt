/*
 * Sends the reason text for a task's QR code to the server as a background job with retries.
 * doWork takes the task id, visit id and reason from the input data. It fails once runAttemptCount
 * exceeds WorkManagerConstant.WORKER_RUN_COUNT and asks to be retried while waitForVCodeUseCase is
 * false for the visit. It then wraps the reason in a TaskReasonDto and posts it with
 * api.sendQRCodeFeedback, returning output data on success; other exceptions are logged, reported
 * to Crashlytics and retried.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import android.content.Context
import android.util.Log

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import com.zenrotix.mars_pn_russia_ir.common.constants.workmanager.WorkManagerConstant
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.TaskReasonDto
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltWorker
class SendQRCodeFeedbackWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val waitForVCodeUseCase: WaitForVCodeUseCase
) :
    CoroutineWorker(ctx, params) {

    @Inject
    lateinit var loggerRepository: LoggerRepository

    @Inject
    lateinit var api: ServerApi

    @Inject
    lateinit var visitDao: VisitDao

    override suspend fun doWork(): Result {

        val userId = inputData.getString("arg userId")
        val appVersion = "3.7.0"
        val mtUserId = inputData.getString("arg mtUserId")
        val taskId = inputData.getString("arg taskId")!!
        val visitId = inputData.getString("arg visitID")!!
        // userId and mtUserId may be null and are passed on as they are, but these three keys must
        // be present, or this line throws before any logging.
        val qrCodeReasonFeedback = inputData.getString("arg qrCodeReasonFeedback")!!

        loggerRepository.log(TAG, "started taskId=$taskId reason=$qrCodeReasonFeedback attempt=$runAttemptCount", visitId = visitId)

        if (runAttemptCount > WorkManagerConstant.WORKER_RUN_COUNT) {
            loggerRepository.log(TAG, "WORKER_RUN_COUNT exceeded ($runAttemptCount) taskId=$taskId, giving up", LogLevel.ERROR, visitId = visitId)
            return Result.failure()
        }

        // The gate runs on every attempt after the cap check, so a visit whose check stays false
        // ends in failure once the cap is passed.
        if (!waitForVCodeUseCase.invoke(visitId)) return Result.retry()

        return try {
            val taskReasonDto = TaskReasonDto(qrCodeReasonFeedback)

            api.sendQRCodeFeedback(userId, appVersion, mtUserId, taskId, taskReasonDto)

            loggerRepository.log(TAG, "success taskId=$taskId", visitId = visitId)
            // The output holds a single key, "success", which is readable by whoever observes this
            // work's result.
            val data = Data.Builder()
                .putString("success", "success").build()
            Result.success(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d(TAG, e.toString())
            Log.d(TAG, e.stackTrace.contentToString())
            Log.d(TAG, "${e.cause}")
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()

            loggerRepository.log(TAG, "exception taskId=$taskId attempt=$runAttemptCount: $e", LogLevel.ERROR, visitId = visitId)
            Result.retry()
        }
    }

    companion object {
        /**
         * This tag differs from the class name, so log entries from this worker appear under
         * QrCodeFeedbackWorker.
         */
        const val TAG = "QrCodeFeedbackWorker"
    }
}
