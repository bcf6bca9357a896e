/*
 * Asks the server to delete one photo and sorts the outcome into success, retry or permanent
 * failure. doWork gives up after 50 attempts and fails at once when photoId or visitId is missing.
 * It waits for the visit via WaitForVCodeUseCase before calling ServerApi.deletePhoto. HTTP 408,
 * 429 and 500–599 are retried, and any other unsuccessful code is logged and fails.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.recordNonFatalOnFirstAttempt
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException

@HiltWorker
class DeletePhotoWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val waitForVCodeUseCase: WaitForVCodeUseCase,
    private val loggerRepository: LoggerRepository,
    private val api: ServerApi,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // The limit is checked before the inputs, so runs with runAttemptCount 0 through 50
        // proceed and the run at 51 fails without calling the server.
        if (runAttemptCount > 50) {
            return Result.failure()
        }

        val userId = inputData.getString("arg userId")
        val mtUserId = inputData.getString("arg mtUserId")
        // Missing ids fail rather than retry, because the input data stays the same on every
        // attempt.
        val photoId = inputData.getString("arg photoId") ?: return Result.failure()
        val visitId = inputData.getString("arg visitID") ?: return Result.failure()

        if (!waitForVCodeUseCase(visitId)) {
            return Result.retry()
        }

        return try {
            val response = api.deletePhoto(
                userId, "3.9.6", mtUserId,
                photoId
            )

            if (response.isSuccessful) {
                loggerRepository.log(TAG, "DELETE success", visitId = visitId, photoId = photoId)
                Result.success(workDataOf("success" to "success"))
            } else if (response.code() == HttpURLConnection.HTTP_CLIENT_TIMEOUT
                || response.code() == 429
                || response.code() in (HttpURLConnection.HTTP_INTERNAL_ERROR..599)
            ) {
                Result.retry()
            } else {
                loggerRepository.log(TAG, "Critical Error: (${response.code()}) ${response.errorBody()}", LogLevel.ERROR, visitId, photoId)
                Result.failure()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than handled as an error.
            throw e
        } catch (e: Exception) {
            Log.d(TAG, e.message, e)
            recordNonFatalOnFirstAttempt(e)
            // Only IOException, such as a dropped connection, is treated as transient; any other
            // exception fails the work at once.
            when (e) {
                is IOException -> Result.retry() // Network
                else -> Result.failure() // Unexpected
            }
        }
    }

    companion object {
        const val TAG = "DeletePhotoWorker"
    }
}
