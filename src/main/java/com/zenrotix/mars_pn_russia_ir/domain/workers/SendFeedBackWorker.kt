/*
 * Posts a visit's stored EAN and missing-reason feedback to the server as a WorkManager coroutine
 * job. doWork reads the visit, user and timestamp arguments from inputData and waits through
 * waitForVCodeUseCase. It gives up once the attempt count passes a limit, then loads the visit's
 * records, clears their visitId and sends them in a FeedbacksList. An empty list or a 200 answer
 * ends in success. A non-200 answer ends in retry, and any exception goes through logError, which
 * also returns retry.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.zenrotix.mars_pn_russia_ir.common.util.HandleNetworkError
import com.zenrotix.mars_pn_russia_ir.data.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.db.dao.EanAndMissingReasonDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.FeedbacksList
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.ResponseBody
import retrofit2.Response

class SendFeedBackWorker(
    ctx: Context,
    params: WorkerParameters,
    private val waitForVCodeUseCase: WaitForVCodeUseCase,
) : CoroutineWorker(ctx, params) {
    /**
     * These lateinit dependencies must be assigned before doWork runs, because reading one that is
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var visitDao: VisitDao
    lateinit var loggerRepository: LoggerRepository
    lateinit var eanAndMissingReasonDao: EanAndMissingReasonDao
    lateinit var api: ServerApi
    /**
     * Only logError assigns this field, so the give-up branch checks isInitialized and falls back
     * to an empty string.
     */
    lateinit var outPutDataStringError: String

    override suspend fun doWork(): Result {
        // visitId and the timestamp use !!, so a missing key throws NullPointerException, while
        // userId and userMTId may be null and are passed on unchanged.
        val visitId = inputData.getString("arg sendFeedBackVisitId")!!
        val userId = inputData.getString("arg sendFeedBackUserId")
        val userMTId = inputData.getString("arg sendFeedBackUserMTId")
        val lastUpdateDateFromDevice = inputData.getString("arg sendFeedBackTimestamp")!!
        val handledNetworkError = HandleNetworkError()

        // This wait runs before the attempt-count check, so even the run that finally gives up
        // waits first.
        waitForVCodeUseCase.invoke(visitId)

        // runAttemptCount counts earlier attempts of this work, so the 2002nd run (count 2001)
        // returns failure with the last stored stack trace under "error".
        if (runAttemptCount > 2000) {
            val outputData =
                Data.Builder()
                    .put("error", if (::outPutDataStringError.isInitialized) outPutDataStringError else "")
                    .build()
            return Result.failure(outputData)
        }

        loggerRepository.saveLogsToTxtFile("send feedback $visitId")
        var eanAndMissing = eanAndMissingReasonDao.selectEanAndMissing(visitId)
        // The loaded objects are changed in memory only, so the visit id travels only as its own
        // postFeedBack argument.
        eanAndMissing.forEach { it.visitId = null }
        loggerRepository.saveLogsToTxtFile("send feedback eanAndMissing $eanAndMissing visitId $visitId")

        // With no records there is nothing to send, and this counts as success without any network
        // call.
        if (eanAndMissing.isEmpty()) {
            val outputData =
                Data.Builder()
                    .put("success", "success")
                    .build()
            return Result.success(outputData)
        } else {
            val postFeedBack: Response<ResponseBody>
            try {
                val feedbacksList = FeedbacksList(lastUpdateDateFromDevice)
                feedbacksList.feedbacks = eanAndMissing
                postFeedBack =
                    api.postFeedBack(userId, "2.8.8", userMTId, visitId, feedbacksList)
            } catch (e: Exception) {
                // A failure while building or sending the request passes a null response, so the
                // response lines of logError print "null".
                return logError(e, null, visitId)
            }

            try {
                // Only exactly 200 counts as sent, so other 2xx codes also take the retry branch.
                if (postFeedBack.code() == 200) {
                    loggerRepository.saveLogsToTxtFile("send feedback success visitId $visitId")
                } else {
                    val responseBodyWithErrorCode =
                        handledNetworkError.handleNetworkError(postFeedBack)
                    loggerRepository.saveLogsToTxtFile(
                        "Response ${responseBodyWithErrorCode.errorCode} code text - ${responseBodyWithErrorCode.errorText} eanAndMissing $eanAndMissing visitId $visitId"
                    )
                    return Result.retry()
                }
                Log.d(TAG, "postFeedBack updated")
            } catch (e: Exception) {
                // An exception while reading or logging the response gets here with the response,
                // so its details are logged too.
                return logError(e, postFeedBack, visitId)
            }

            // Only a 200 answer gets here; a non-200 one is logged and retried above
            val outputData =
                Data.Builder()
                    .put("success", "success")
                    .build()
            return Result.success(outputData)
        }
    }

    /**
     * Logs the exception and any response details to the log file, reports the exception to
     * Crashlytics and always asks WorkManager to retry.
     */
    private fun logError(e: Exception, response: Response<ResponseBody>?, visitId: String): Result {
        Log.d(TAG, e.toString())
        Log.d(TAG, e.stackTrace.toString())
        Log.d(TAG, e.cause.toString())
        outPutDataStringError = e.stackTraceToString()
        loggerRepository.saveLogsToTxtFile("errorBody ${response?.errorBody()} visitId $visitId")
        loggerRepository.saveLogsToTxtFile("body in error ${response?.body()} visitId $visitId")
        loggerRepository.saveLogsToTxtFile("message ${response?.message()} visitId $visitId")
        loggerRepository.saveLogsToTxtFile("status code ${response?.code()} visitId $visitId")
        loggerRepository.saveLogsToTxtFile("raw ${response?.raw()} visitId $visitId")
        loggerRepository.saveLogsToTxtFile("headers ${response?.headers()} visitId $visitId")

        loggerRepository.saveLogsToTxtFile("error $e visitId $visitId")
        loggerRepository.saveLogsToTxtFile("error message ${e.message} visitId $visitId")
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
        return Result.retry()
    }

    companion object {
        private const val TAG = "SendFeedBackWorker"
    }
}
