/*
 * Sends one scene's QR code DMP for a visit as a background WorkManager job. doWork reads the ids
 * from its input data and gives up once the attempt count passes the configured limit. It returns
 * retry until the visit has its VCode, then calls the repository. The outcome becomes a
 * WorkManager result: success, retry on any error or missing VCode, and failure only past the
 * limit.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import androidx.hilt.work.HiltWorker
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.zenrotix.mars_pn_russia_ir.common.constants.workmanager.WorkManagerConstant
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.recordNonFatalOnFirstAttempt
import com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltWorker
class QRCodeDMPWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val waitForVCodeUseCase: WaitForVCodeUseCase,
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        // userId and mtUserId may be absent from the input, in which case orEmpty passes them on
        // as empty strings.
        val userId = inputData.getString("arg userId")
        val mtUserId = inputData.getString("arg mtUserId")
        // visitID and sceneId are required: checkNotNull throws IllegalStateException here, before
        // anything is logged, if either key is missing.
        val visitId = checkNotNull(inputData.getString("arg visitID"))
        val sceneId = checkNotNull(inputData.getString("arg sceneId"))

        loggerRepository.log(TAG, "started sceneId=$sceneId attempt=$runAttemptCount", visitId = visitId)
        // runAttemptCount starts at 0, so the send runs at most WORKER_RUN_COUNT + 1 times; with a
        // limit of 3, attempts 0 to 3 run and attempt 4 returns failure without retrying.
        if (runAttemptCount > WorkManagerConstant.WORKER_RUN_COUNT) {
            loggerRepository.log(TAG, "WORKER_RUN_COUNT exceeded ($runAttemptCount) sceneId=$sceneId, giving up", LogLevel.ERROR, visitId = visitId)
            return Result.failure()
        }

        // Wait for the visit's VCode before sending the QR code DMP
        if (!waitForVCodeUseCase(visitId)) return Result.retry()

        return try {
            // getOrThrow turns a failed repository Result into an exception, so both thrown errors
            // and failed results land in the catch below and lead to retry.
            qrCodeDMORepository.sendQRCodeDMP(userId.orEmpty(), mtUserId.orEmpty(), visitId, sceneId).getOrThrow()
            loggerRepository.log(TAG, "success sceneId=$sceneId", visitId = visitId)
            Result.success(workDataOf("success" to "success"))
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into retry, so a stopped work request
            // ends the coroutine instead of being rescheduled.
            throw e
        } catch (e: Exception) {
            Log.d("QRCodeDMPWorker", e.toString())
            recordNonFatalOnFirstAttempt(e)
            loggerRepository.log(TAG, "exception sceneId=$sceneId attempt=$runAttemptCount: $e", LogLevel.ERROR, visitId = visitId)
            Result.retry()
        }
    }

    @Inject
    lateinit var qrCodeDMORepository: QRCodeDMPRepository

    @Inject
    lateinit var loggerRepository: LoggerRepository

    companion object {
        private const val TAG = "QRCodeDMPWorker"
    }
}
