/*
 * Fetches the product list from the server through the repository, as one-shot background work.
 * The input timestamp is passed as the if-modified-since value. userId and mtUserId go to the
 * repository as empty strings when they are absent. A missing timestamp, a non-success repository
 * result or an exception ends the work as failed without a retry. Success returns output data with
 * a single "success" key.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import dagger.assisted.AssistedInject
import dagger.assisted.Assisted
import androidx.hilt.work.HiltWorker
import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.domain.getProductsRepository.GetProductsFromServerRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

@HiltWorker
class StoreListImageFileWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val getProductsFromServerRepository: GetProductsFromServerRepository,
    private val loggerRepository: LoggerRepository,
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val userId = inputData.getString("arg userId")
        val mtUserId = inputData.getString("arg mtUserId")
        val ifModifiedSince = inputData.getString("arg timestamp")
        // Without a timestamp there is nothing to compare against, so the work fails at once
        // instead of retrying.
        if (ifModifiedSince == null) {
            loggerRepository.log(
                TAG,
                "ifModifiedSince is null",
                LogLevel.ERROR,
            )
            return Result.failure()
        }
        try {
            val result = getProductsFromServerRepository
                .getProductListFromServer(
                    userId.orEmpty(),
                    mtUserId.orEmpty(),
                    ifModifiedSince
                )
            // Fully qualified to tell the repository's domain Result apart from WorkManager's
            // Result, which the return values use.
            return if (result is com.zenrotix.mars_pn_russia_ir.domain.Result.Success) {
                val outputData = Data.Builder()
                    .put("success", "success")
                    .build()
                Result.success(outputData)
            } else {
                Result.failure()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not logged and reported to Crashlytics as an
            // error.
            throw e
        } catch (e: Exception) {
            loggerRepository.log(
                TAG,
                "error: ${e.message}",
                LogLevel.ERROR,
            )
            // Every exception other than cancellation is sent to Crashlytics before the work
            // fails.
            FirebaseCrashlytics.getInstance().recordException(e)
            return Result.failure()
        }
    }

    companion object {
        private const val TAG = "StoreListImageFileWorker"
    }
}
