/*
 * Runs as a WorkManager job that uploads one scanned QR code for a visit task to the server.
 * doWork reads the ids and code from the input data, gives up once the attempt count passes
 * WorkManagerConstant.WORKER_RUN_COUNT, and retries until WaitForVCodeUseCase reports the visit
 * ready. It then posts a QRCodeEntity through ServerApi and returns success with a "success"
 * output entry, while any other exception is logged and turned into a retry.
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
import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltWorker
class SendQRCodeWorker @AssistedInject constructor(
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


    override suspend fun doWork(): Result {
        // userId and mtUserId may be null and are passed to the API as they are, while the other
        // three keys are required.
        val userId: String? = inputData.getString("arg userId")
        val mtUserId = inputData.getString("arg mtUserId")
        // A missing required key makes checkNotNull throw here, before the try block, so it is
        // never turned into a retry.
        val taskId = checkNotNull(inputData.getString("arg taskId"))
        val visitID = checkNotNull(inputData.getString("arg visitID"))
        val qrCode = checkNotNull(inputData.getString("arg qrCode"))

        loggerRepository.log(TAG, "started taskId=$taskId attempt=$runAttemptCount", visitId = visitID)

        // runAttemptCount starts at 0, so with a limit of 3, attempts 0 to 3 run and attempt 4
        // fails; retries returned by the V-code wait below also raise the count.
        if (runAttemptCount > WorkManagerConstant.WORKER_RUN_COUNT) {
            loggerRepository.log(TAG, "WORKER_RUN_COUNT exceeded ($runAttemptCount) taskId=$taskId, giving up", LogLevel.ERROR, visitId = visitID)
            return Result.failure()
        }

        // Retry later until the visit's V-code is available
        if (!waitForVCodeUseCase(visitID)) return Result.retry()

        return try {
            val qrCodeEntity = QRCodeEntity(taskId, qrCode)
                api.sendQRCodeTask(userId, "3.7.0", mtUserId, visitID, qrCodeEntity)

            loggerRepository.log(TAG, "success taskId=$taskId", visitId = visitID)
            val outputData = Data.Builder().putString("success", "success").build()
            Result.success(outputData)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Log.d(TAG, exception.toString())
            Log.d(TAG, Log.getStackTraceString(exception))
            Log.d(TAG, exception.cause.toString())
            FirebaseCrashlytics.getInstance().recordException(exception)
            exception.printStackTrace()
            loggerRepository.log(TAG, "exception taskId=$taskId attempt=$runAttemptCount: $exception", LogLevel.ERROR, visitId = visitID)
            // Every other failure, network errors included, is retried, limited only by the
            // attempt check above.
            Result.retry()
        }
    }

    companion object {
        const val TAG: String = "QrCodeWorker"
    }
}
