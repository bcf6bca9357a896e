/*
 * Uploads one locally stored offline visit to the server and saves the server-issued vcode on the
 * local row, reporting the outcome to WorkManager as success, retry or failure. doWork reads the
 * ids from the input data, loads the row, builds the request and checks the attempt cap. It skips
 * the network when a vcode is already stored, and otherwise calls createNewVisit. A 200 reply, or
 * a 400 with error code 7 followed by a 200 from getResult, is handed to insertVisit, whose false
 * result becomes a retry. Every other status, and any exception other than cancellation, also ends
 * in a retry.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.zenrotix.mars_pn_russia_ir.common.constants.workmanager.WorkManagerConstant
import com.zenrotix.mars_pn_russia_ir.common.util.HandleNetworkError
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.recordNonFatalOnFirstAttempt
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.CreateVisitRequestModel
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Hilt builds the worker by assisted injection, with WorkManager supplying the context and
 * parameters. The API, DAOs and logger arrive through lateinit fields, so they must be set before
 * doWork runs.
 */
@HiltWorker
class VisitListWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(ctx, params) {

    @Inject
    lateinit var api: ServerApi

    @Inject
    lateinit var availableProductDao: AvailableProductDao

    @Inject
    lateinit var scenesListDao: ScenesListDao

    @Inject
    lateinit var visitDao: VisitDao

    @Inject
    lateinit var sceneDao: SceneDao

    @Inject
    lateinit var loggerRepository: LoggerRepository

    /**
     * Turns a non-200 response into an object whose errorCode decides between the fallback and a
     * plain retry.
     */
    private val handleNetworkError = HandleNetworkError()

    // Persists the server-issued vcode; returns false when the server sent none.
    private suspend fun insertVisit(visit: Visit): Boolean {
        val serverVcode = visit.vcode
        // With no vcode nothing is written, so the row keeps a null vcode and the next attempt
        // will call /visit/create again instead of being skipped.
        if (serverVcode == null) {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("VisitListWorker: server returned null vcode"))
            loggerRepository.log(
                tag = "VisitListWorker",
                message = "server returned null vcode for visit ${visit.id}",
                level = com.zenrotix.mars_pn_russia_ir.common.util.LogLevel.ERROR,
                visitId = visit.id,
            )
            return false
        }
        // The server's vcode is written to the row that selectVCodeFromDB reads back on later runs.
        visitDao.updateOfflineVisit(visit.id, visit.start, serverVcode)
        return true
    }

    /**
     * A non-null value means an earlier run already stored the server's vcode. doWork relies on
     * this to make reruns of the same visit finish without a network call.
     */
    private suspend fun selectVCodeFromDB(visitId: String): Int? {
        return visitDao.getVCode(visitId)
    }

    override suspend fun doWork(): Result {
        // The visit id is required: a missing key throws here, before the try block, so it is not
        // turned into a retry. The other two ids may be null and are passed on as they are.
        val visitID = inputData.getString("arg visitID")!!
        val egaisUUID = inputData.getString("arg userId")
        val visitGUID = inputData.getString("arg mtUserId")

        // runAttemptCount is 0 on the first run and grows by one with each retry.
        loggerRepository.log(
            tag = "VisitListWorker",
            message = "started attempt=$runAttemptCount",
            visitId = visitID,
        )

        // The row is read outside the try block, so a failure here is not caught below.
        val visit = visitDao.selectOfflineVisit(visitID)
        // The request copies the stored row field by field, including whatever vcode it currently
        // holds.
        val visitModel = CreateVisitRequestModel(
            id = visit.id,
            idStore = visit.idStore,
            start = visit.start,
            state = visit.state,
            vcode = visit.vcode,
            osaBefore = visit.osaBefore,
            osaAfter = visit.osaAfter,
            osaMwcBefore = visit.osaMwcBefore,
            osaMwcAfter = visit.osaMwcAfter,
            visitIdMT = visit.visitIdMT,
        )

        // The check is strictly greater-than, so with a cap of 3, attempts 0 to 3 reach the server
        // and attempt 4 returns failure, after which WorkManager stops rescheduling this work.
        if (runAttemptCount > WorkManagerConstant.WORKER_RUN_COUNT) {
            loggerRepository.log(
                tag = "VisitListWorker",
                message = "WORKER_RUN_COUNT exceeded ($runAttemptCount), giving up",
                level = com.zenrotix.mars_pn_russia_ir.common.util.LogLevel.ERROR,
                visitId = visitID,
            )
            return Result.failure()
        }

        return try {
            // Reruns are idempotent: once a vcode is stored, every later attempt returns success
            // without contacting the server.
            val vcodeInDB = selectVCodeFromDB(visit.id)
            if (vcodeInDB != null) {
                loggerRepository.log(
                    tag = "VisitListWorker",
                    message = "skip /visit/create, vcode already in DB",
                    visitId = visitID,
                )
                return Result.success(workDataOf("success" to "success"))
            }

            // Both server calls send the same fixed systemVersion string, with the user id and
            // solution id taken from the input data.
            val response = api.createNewVisit(
                userId = egaisUUID,
                systemVersion = "3.9.6",
                solutionId = visitGUID,
                newVisit = visitModel,
            )

            loggerRepository.log(
                tag = "VisitListWorker",
                message = "/visit/create response code=${response.code()} attempt=$runAttemptCount",
                visitId = visitID,
            )

            if (response.code() == HttpURLConnection.HTTP_OK) {
                // Stamps the nested scenes list and feedbacks with the visit id the server
                // returned, on the same body object that is then passed to insertVisit.
                response.body()?.scenesList?.visitId = response.body()?.id
                response.body()?.feedbacks?.visitId = response.body()?.id.toString()
                // A 200 without a vcode leaves the row unchanged. The retry then repeats
                // /visit/create, which may end in the error code 7 path below.
                return if (!insertVisit(response.body()!!)) {
                    loggerRepository.log(
                        tag = "VisitListWorker",
                        message = "/visit/create 200 but server returned null vcode, retry",
                        level = com.zenrotix.mars_pn_russia_ir.common.util.LogLevel.ERROR,
                        visitId = visitID,
                    )
                    return Result.retry()
                } else {
                    val output = workDataOf("success" to "success")
                    Log.d(TAG, "visit created visit worker")
                    loggerRepository.log(
                        tag = "VisitListWorker",
                        message = "/visit/create 200, vcode persisted",
                        visitId = visitID,
                    )
                    Result.success(output)
                }
            }

            // A 400 reply carries an error body, which is parsed to choose between the fallback
            // and a plain retry.
            if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                val body = handleNetworkError.handleNetworkError(response)
                // Only error code 7 takes the fallback, which fetches the visit from /visit/result
                // by the same visit id instead of creating it.
                if (body.errorCode == 7) {
                    loggerRepository.log(
                        tag = "VisitListWorker",
                        message = "/visit/create 400+code=7 (already exists), fallback to /visit/result",
                        level = com.zenrotix.mars_pn_russia_ir.common.util.LogLevel.WARN,
                        visitId = visitID,
                    )
                    val fallback = api.getResult(
                        userId = egaisUUID,
                        systemVersion = "3.9.6",
                        solutionId = visitGUID,
                        visitId = visitID,
                    )
                    loggerRepository.log(
                        tag = "VisitListWorker",
                        message = "/visit/result response code=${fallback.code()}",
                        visitId = visitID,
                    )
                    // A 200 from the fallback is handled exactly like a 200 from create, so both
                    // paths store the vcode through insertVisit.
                    return if (fallback.code() == HttpURLConnection.HTTP_OK) {
                        if (!insertVisit(fallback.body()!!)) {
                            loggerRepository.log(
                                tag = "VisitListWorker",
                                message = "/visit/result 200 but server returned null vcode, retry",
                                level = com.zenrotix.mars_pn_russia_ir.common.util.LogLevel.ERROR,
                                visitId = visitID,
                            )
                            Result.retry()
                        } else {
                            Result.success(workDataOf("success" to "success"))
                        }
                    } else {
                        // A non-200 fallback is recorded to Crashlytics with the visit id, the
                        // solution id and the status, then retried.
                        FirebaseCrashlytics.getInstance().log(
                            "visitId = $visitID userId = $visitGUID errorCode = ${fallback.code()}t"
                        )
                        loggerRepository.log(
                            tag = "VisitListWorker",
                            message = "/visit/result code=${fallback.code()} (unhandled), retry",
                            level = com.zenrotix.mars_pn_russia_ir.common.util.LogLevel.ERROR,
                            visitId = visitID,
                        )
                        Result.retry()
                    }
                }
                // Any other error code inside a 400 reply is logged and retried without a
                // fallback.
                loggerRepository.log(
                    tag = "VisitListWorker",
                    message = "/visit/create 400+code=${body.errorCode} (unhandled in 400 branch), retry",
                    level = com.zenrotix.mars_pn_russia_ir.common.util.LogLevel.ERROR,
                    visitId = visitID,
                )
                return Result.retry()
            }

            // Every status that is neither 200 nor 400, for example 401 or 500, ends here and is
            // retried.
            val body = handleNetworkError.handleNetworkError(response)
            loggerRepository.log(
                tag = "VisitListWorker",
                message = "/visit/create http=${response.code()} body.code=${body.errorCode} " +
                    "(unhandled), retry",
                level = com.zenrotix.mars_pn_russia_ir.common.util.LogLevel.ERROR,
                visitId = visitID,
            )
            Result.retry()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d(TAG, "$e")
            Log.d(TAG, Log.getStackTraceString(e))
            Log.d(TAG, "${e.cause}")
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().log("visitId = $visitID userId = $egaisUUID")
            recordNonFatalOnFirstAttempt(e)
            loggerRepository.log(
                tag = "VisitListWorker",
                message = "/visit/create exception: $e",
                level = com.zenrotix.mars_pn_russia_ir.common.util.LogLevel.ERROR,
                visitId = visitID,
            )
            Result.retry()
        }
    }

    companion object {
        /**
         * Used only for the Log.d calls. The logger repository calls pass their own literal tag.
         */
        const val TAG = "VisitListWorker"
    }
}
