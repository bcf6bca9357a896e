/*
 * Sends a QR-type log to ServerApi.sendLogs in the background for one visit. doWork reads its
 * arguments from inputData and fails once runAttemptCount passes
 * WorkManagerConstant.WORKER_RUN_COUNT. It then suspends in WaitForVCodeUseCase and posts only
 * when the type is QR and a JSON body exists. Every branch returns success or failure and never
 * retry. Each step is logged to LoggerRepository under the visit id.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import dagger.assisted.AssistedInject
import dagger.assisted.Assisted
import androidx.hilt.work.HiltWorker
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zenrotix.mars_pn_russia_ir.common.constants.NetworkConstants
import com.zenrotix.mars_pn_russia_ir.common.constants.workmanager.WorkManagerConstant
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

@HiltWorker
class SendDeviceInformationLogWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val waitForVCodeUseCase: WaitForVCodeUseCase
) : CoroutineWorker(ctx, params) {

    @Inject
    lateinit var api: ServerApi

    @Inject
    lateinit var visitDao: VisitDao

    @Inject
    lateinit var loggerRepository: LoggerRepository

    companion object {
        const val TAG = "SendDeviceInformation"
        /**
         * These keys must match the ones written into the worker's input Data. A mismatched key
         * makes getString return null.
         */
        private const val KEY_ARG_USER_MT_ID = "arg mtUserId"
        private const val KEY_ARG_USER_ID = "arg userId"
        private const val KEY_ARG_VISIT_ID = "arg visitID"
        private const val KEY_ARG_LOG_INFORMATION_JSON = "arg logInformationJson"
        private const val KEY_ARG_LOG_TYPE = "arg logType"
    }

    override suspend fun doWork(): Result {
        val userMTId = inputData.getString(KEY_ARG_USER_MT_ID)
        val userId = inputData.getString(KEY_ARG_USER_ID)
        // requireNotNull throws when the visit id is missing. This happens before the try block,
        // so the exception leaves doWork unlogged.
        val visitId = requireNotNull(inputData.getString(KEY_ARG_VISIT_ID))
        val logInformationJson = inputData.getString(KEY_ARG_LOG_INFORMATION_JSON)
        val logType = inputData.getString(KEY_ARG_LOG_TYPE)

        // When the JSON argument is absent, requestBody stays null, and a QR log then takes the
        // no-op success path.
        val requestBody = logInformationJson?.toRequestBody("application/json".toMediaType())

        loggerRepository.log(TAG, "started type=$logType attempt=$runAttemptCount", visitId = visitId)

        // runAttemptCount starts at 0, so a limit of 3 lets four runs proceed and fails on the
        // fifth run, where the count is 4.
        if (runAttemptCount > WorkManagerConstant.WORKER_RUN_COUNT) {
            loggerRepository.log(
                TAG,
                "WORKER_RUN_COUNT exceeded ($runAttemptCount) type=$logType, giving up",
                LogLevel.ERROR,
                visitId = visitId
            )
            return Result.failure()
        }

        // This wait happens outside the try, so any exception it raises is neither caught below
        // nor sent to Crashlytics.
        waitForVCodeUseCase.invoke(visitId = visitId)

        return try {
            // Only QR with a body reaches the server. Any other type, including a null type,
            // yields null and ends in success.
            val response = when (logType) {
                "QR" -> requestBody?.let {
                    api.sendLogs(userId, "3.3.4", userMTId, requestBody)
                }

                // Network information is not sent to the server
                "Network" -> null
                else -> null
            }

            if (response == null) {
                loggerRepository.log(
                    TAG,
                    "no-op (type=$logType or empty body)",
                    visitId = visitId
                )
                return Result.success()
            }

            // Only the exact RESPONSE_SUCCESS_CODE counts as sent. Any other status, including
            // another 2xx code, returns failure.
            if (response.code() == NetworkConstants.RESPONSE_SUCCESS_CODE) {
                loggerRepository.log(TAG, "success type=$logType", visitId = visitId)
                Result.success()
            } else {
                loggerRepository.log(
                    TAG,
                    "type=$logType http=${response.code()}, retry",
                    LogLevel.ERROR,
                    visitId = visitId
                )
                Result.failure()
            }
        } catch (ce: CancellationException) {
            // The exception is rethrown so that stopping the coroutine is not turned into a
            // failure result.
            throw ce
        } catch (exception: Exception) {
            // Other exceptions, such as a failing network call, go to Logcat, Crashlytics and
            // LoggerRepository before the worker returns failure.
            Log.d(TAG, exception.toString())
            Log.d(TAG, Log.getStackTraceString(exception))
            Log.d(TAG, exception.cause.toString())
            FirebaseCrashlytics.getInstance().recordException(exception)
            exception.printStackTrace()
            loggerRepository.log(
                TAG,
                "exception type=$logType attempt=$runAttemptCount: $exception",
                LogLevel.ERROR,
                visitId = visitId
            )
            Result.failure()
        }
    }
}
