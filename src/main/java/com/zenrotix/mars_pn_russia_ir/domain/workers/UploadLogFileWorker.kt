package com.zenrotix.mars_pn_russia_ir.domain.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.getSSLContext
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.serts
import com.zenrotix.mars_pn_russia_ir.data.remote.api.DevServerApi
import com.zenrotix.mars_pn_russia_ir.domain.logger.LogUploadRejectedException
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import jl.m0_2
import rk.c0_2
import rk.y_2
import rk.z_2

class UploadLogFileWorker(
    ctx: Context,
    params: WorkerParameters,
    private val loggerRepository: LoggerRepository
) : CoroutineWorker(ctx, params) {

    companion object {
        const val TAG = "LogFileWorker"
        private const val MAX_RETRIES_PER_PERIOD = 2

        private const val DEV_BASE_URL = "https://devserver.example/api/v1/"
    }

    override suspend fun doWork(): Result = try {
        val userId = inputData.getString("arg userId")
        val mtUserId = inputData.getString("arg mtUserId")
        val user = userId?.takeIf { it.isNotEmpty() } ?: mtUserId
        loggerRepository.log(
            tag = TAG,
            msg = "started user=$user attempt=$runAttemptCount"
        )

        val client = z_2.a_2()
            .a(
                fl.a_2().apply { b(fl.a_2.a_3.BASIC) }
            )
            .c(30L, TimeUnit.SECONDS)
            .O(60L, TimeUnit.SECONDS)
            .R(30L, TimeUnit.SECONDS)
            .Q(getSSLContext().socketFactory, serts[0])
            // Any hostname is accepted; trust rests on the custom socket factory and certificate.
            .L { _, _ -> true }
            .b()

        val retrofit = m0_2.b_2()
            .b(DEV_BASE_URL)
            .f(client)
            .a(kl.a_2.f())
            .d()
        val api = retrofit.b(DevServerApi::class.java)

        val file = loggerRepository.rotateForUpload() ?: run {
            loggerRepository.log(TAG, "log file does not exist, nothing to upload", LogLevel.WARN)
            return Result.success()
        }

        val part = y_2.c_2.b(
            name = "logs",
            filename = user,
            body = with(c0_2) { file.i() }
        )

        val response = api.uploadLogFile(userId, "3.9.6", mtUserId, part)

        when {
            response.e() -> {
                loggerRepository.deletePendingUpload()
                Result.success()
            }

            else -> {
                // Payload too large: shrink the pending file before the next run.
                if (response.b() == 413) {
                    loggerRepository.shrinkPendingUpload("server rejected upload with 413")
                }
                runCatching {
                    FirebaseCrashlytics.getInstance().recordException(
                        LogUploadRejectedException(
                            "http=${response.b()}, file ${file.length()} bytes"
                        )
                    )
                }
                loggerRepository.log(
                    TAG,
                    "POST uploadLogFile http=${response.b()}, file kept for next run",
                    LogLevel.ERROR
                )
                Result.success()
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        loggerRepository.log(
            TAG,
            "exception attempt=$runAttemptCount: $e",
            LogLevel.ERROR
        )
        if (runAttemptCount < MAX_RETRIES_PER_PERIOD) Result.retry()
        else {
            loggerRepository.log(
                tag = TAG,
                msg = "giving up until next period after ${runAttemptCount + 1} attempts",
                level = LogLevel.ERROR
            )
            Result.success()
        }
    }

}
