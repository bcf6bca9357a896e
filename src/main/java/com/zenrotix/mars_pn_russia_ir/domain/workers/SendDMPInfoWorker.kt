/*
 * Sends one scene's DMP info, its scene id and EAN, for a visit to the server as a WorkManager
 * job. Like the QR code worker, doWork reads its ids from input data and fails once the attempt
 * limit is passed. It returns retry until the visit's VCode is available, then makes one API call.
 * Any exception from building or sending the request maps to retry, so the call is repeated until
 * the attempt limit turns it into failure.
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
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Additional
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltWorker
class SendDMPInfoWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val waitForVCodeUseCase: WaitForVCodeUseCase,
) : CoroutineWorker(ctx, params) {

    /**
     * Field-injected, so reading any of these before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var api: ServerApi
    @Inject lateinit var visitDao: VisitDao
    @Inject lateinit var loggerRepository: LoggerRepository

    override suspend fun doWork(): Result {
        // A missing visitID or sceneId throws NullPointerException here, outside the try, so it is
        // not turned into a retry.
        val visitID = inputData.getString("arg visitID")!!
        val userId = inputData.getString("arg userId")
        val mtUserId = inputData.getString("arg mtUserId")
        // ean stays nullable at this point; it is only unwrapped and parsed inside the try below.
        val ean = inputData.getString("arg ean")
        val sceneId = inputData.getString("arg sceneId")!!

        loggerRepository.log(TAG, "started sceneId=$sceneId ean=$ean attempt=$runAttemptCount", visitId = visitID)
        // Same limit check as the QR code worker: attempts 0 to WORKER_RUN_COUNT run, and the next
        // one returns failure.
        if (runAttemptCount > WorkManagerConstant.WORKER_RUN_COUNT) {
            loggerRepository.log(TAG, "WORKER_RUN_COUNT exceeded ($runAttemptCount) sceneId=$sceneId, giving up", LogLevel.ERROR, visitId = visitID)
            return Result.failure()
        }

        // Wait for the visit's VCode before sending DMP info.
        if (!waitForVCodeUseCase(visitID)) return Result.retry()

        return try {
            // A null ean throws NullPointerException and text such as "12A" throws
            // NumberFormatException while the request is built; both are caught below and give
            // retry, just like network errors.
            api.sendDMPInfo(
                userId = userId,
                systemVersion = "3.9.6",
                solutionId = mtUserId,
                visitId = visitID,
                sceneDMP = Additional(
                    sceneId = sceneId,
                    sceneEAN = ean!!.toLong()
                )
            )
            Log.d(TAG, "успешно dmp info")
            loggerRepository.log(TAG, "success sceneId=$sceneId ean=$ean", visitId = visitID)
            Result.success(workDataOf("success" to "success"))
        } catch (e: CancellationException) {
            // Rethrown so that cancellation stops the worker instead of scheduling another
            // attempt.
            throw e
        } catch (e: Exception) {
            Log.d(TAG, e.toString())
            Log.d(TAG, Log.getStackTraceString(e))
            Log.d(TAG, e.cause.toString())
            recordNonFatalOnFirstAttempt(e)
            e.printStackTrace()
            loggerRepository.log(TAG, "exception sceneId=$sceneId attempt=$runAttemptCount: $e", LogLevel.ERROR, visitId = visitID)
            Result.retry()
        }
    }

    companion object {
        const val TAG = "SendDMPInfo"
    }
}
