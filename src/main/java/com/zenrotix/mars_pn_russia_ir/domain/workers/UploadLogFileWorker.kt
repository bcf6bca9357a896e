/*
 * Uploads the rotated local log file to the development server as a multipart POST from a
 * WorkManager background job. doWork builds an OkHttp client and Retrofit API on every run, has
 * LoggerRepository rotate the log into a pending upload file, sends it, and deletes that file only
 * when the server accepts it. A rejected response keeps the file for a later run, shrinking it
 * first on 413, and still returns success. Only thrown exceptions lead to WorkManager retries, and
 * MAX_RETRIES_PER_PERIOD caps them.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import dagger.assisted.AssistedInject
import dagger.assisted.Assisted
import androidx.hilt.work.HiltWorker
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.getSSLContext
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.getSerts
import com.zenrotix.mars_pn_russia_ir.data.remote.api.DevServerApi
import com.zenrotix.mars_pn_russia_ir.domain.logger.LogUploadRejectedException
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import com.zenrotix.mars_pn_russia_ir.common.network.ServerUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@HiltWorker
class UploadLogFileWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val loggerRepository: LoggerRepository
) : CoroutineWorker(ctx, params) {

    companion object {
        const val TAG = "LogFileWorker"
        /**
         * runAttemptCount starts at 0, so a value of 2 allows retries after attempts 0 and 1, and
         * the third failing attempt returns success and waits for the next scheduled run.
         */
        private const val MAX_RETRIES_PER_PERIOD = 2

        private const val DEV_BASE_URL = "https://devserver.example/api/v1/"
    }

    override suspend fun doWork(): Result = try {
        val userId = inputData.getString("arg userId")
        val mtUserId = inputData.getString("arg mtUserId")
        // An empty or missing userId falls back to mtUserId, and the result only labels log lines
        // and names the multipart file, so it can still be null when both inputs are absent.
        val user = userId?.takeIf { it.isNotEmpty() } ?: mtUserId
        loggerRepository.log(
            tag = TAG,
            message = "started user=$user attempt=$runAttemptCount"
        )

        // The socket factory comes from getSSLContext and is paired with the first element of
        // getSerts as the trust manager.
        val client = OkHttpClient.Builder()
            .addInterceptor(
                HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.BASIC) }
            )
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .sslSocketFactory(getSSLContext().socketFactory, getSerts()[0])
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(ServerUrl.of(DEV_BASE_URL))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val api = retrofit.create(DevServerApi::class.java)

        // A null from rotateForUpload means there is no log to send, which ends the job as
        // finished rather than as an error.
        val file = loggerRepository.rotateForUpload() ?: run {
            loggerRepository.log(TAG, "log file does not exist, nothing to upload", LogLevel.WARN)
            return Result.success()
        }

        val part = MultipartBody.Part.createFormData(
            name = "logs",
            filename = user,
            body = file.asRequestBody()
        )

        val response = api.uploadLogFile(userId, "3.9.6", mtUserId, part)

        when {
            response.isSuccessful -> {
                // The pending file is deleted only here, so every other path leaves it in place
                // for the next run.
                loggerRepository.deletePendingUpload()
                Result.success()
            }

            else -> {
                // Payload too large: shrink the pending file before the next run.
                if (response.code() == 413) {
                    loggerRepository.shrinkPendingUpload("server rejected upload with 413")
                }
                // Wrapping the report in runCatching keeps a Crashlytics failure from reaching the
                // catch below and turning a rejected upload into a retry.
                runCatching {
                    FirebaseCrashlytics.getInstance().recordException(
                        LogUploadRejectedException(
                            "http=${response.code()}, file ${file.length()} bytes"
                        )
                    )
                }
                loggerRepository.log(
                    TAG,
                    "POST uploadLogFile http=${response.code()}, file kept for next run",
                    LogLevel.ERROR
                )
                // Returning success stops WorkManager from retrying an HTTP rejection within this
                // period, and the kept file goes out on the next run.
                Result.success()
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a stopped worker is not logged, reported or retried as an
        // upload failure.
        throw e
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        loggerRepository.log(
            TAG,
            "exception attempt=$runAttemptCount: $e",
            LogLevel.ERROR
        )
        // For example, attempt 2 fails this check, so the log reports 3 attempts and success ends
        // the chain until the next period.
        if (runAttemptCount < MAX_RETRIES_PER_PERIOD) Result.retry()
        else {
            loggerRepository.log(
                tag = TAG,
                message = "giving up until next period after ${runAttemptCount + 1} attempts",
                level = LogLevel.ERROR
            )
            Result.success()
        }
    }

}
