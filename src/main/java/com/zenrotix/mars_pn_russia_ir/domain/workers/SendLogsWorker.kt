/*
 * Sends one log entry to the server as a background job and reports the outcome to WorkManager.
 * doWork reads the entry's fields and a JSON network snapshot from the worker's input data, and
 * deserializes the snapshot with Gson. It copies the snapshot into a NetworkInformationRequest
 * inside a LoggingRequestBody and posts it through api.sendLogsV2. A successful HTTP response
 * yields success, any other response or unexpected exception yields retry, and missing input
 * yields failure. The api and loggerRepository fields must be set before doWork runs, since
 * reading an unset lateinit field throws.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.LoggingRequestBody
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.NetworkInformationRequest
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.NetworkInformation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SendLogsWorker(
    ctx: Context,
    params: WorkerParameters
) :
    CoroutineWorker(ctx, params) {

    /**
     * runAttemptCount is 0 on the first run, so a count of 2000 still sends and 2001 gives up with
     * failure, which ends the retries.
     */
    override suspend fun doWork(): Result =
        if (runAttemptCount > 2000) {
            loggerRepository.log(TAG, "WORKER_RUN_COUNT exceeded ($runAttemptCount), giving up", errorLevel = LogLevel.ERROR)
            Result.failure()
        } else {
            try {
                // mtUserId and userId may be null and are passed to sendLogsV2 as they are. The
                // other keys use !!, so a missing value throws NullPointerException, which the
                // catch below turns into failure rather than retry.
                val mtUserId = inputData.getString("arg mtUserId")
                val userId = inputData.getString("arg userId")
                val visitId: String = inputData.getString("arg visitID")!!
                val level: String = inputData.getString("arg_level")!!
                val message: String = inputData.getString("arg_message")!!
                val timestamp: String = inputData.getString("arg timestamp")!!
                val networkInfoJson: String = inputData.getString("arg_network_information")!!
                // If the JSON is the literal null, Gson returns null, and the first field read
                // below throws NullPointerException, which also ends in failure.
                val networkInformation = Gson().fromJson(networkInfoJson, NetworkInformation::class.java)
                loggerRepository.log(TAG, "started level=$level attempt=$runAttemptCount", visitID = visitId)

                val body = LoggingRequestBody(
                    level = level,
                    message = message,
                    timestamp = timestamp,
                    networkInformation = NetworkInformationRequest(
                        visitId = visitId,
                        senderDate = networkInformation.timestamp,
                        networkState = networkInformation.state,
                        isAirplaneMode = networkInformation.isAirplane,
                        isVpn = networkInformation.isVpn,
                        isWifi = networkInformation.isWifi,
                        cellularInfo = networkInformation.cellInformation,
                        wifiInfo = networkInformation.wifiInformation
                    )
                )
                val sendLogsResponse = api.sendLogsV2(
                    authToken = userId,
                    version = "3.3.4",
                    mtUserToken = mtUserId,
                    request = body
                )
                // Every non-2xx code is retried, client errors included; only the attempt cap
                // above ends that loop.
                if (sendLogsResponse.isSuccessful) {
                    loggerRepository.log(TAG, "success http=${sendLogsResponse.code()}", visitID = visitId)
                    Result.success()
                } else {
                    loggerRepository.log(TAG, "/log/event http=${sendLogsResponse.code()}, retry", errorLevel = LogLevel.ERROR, visitID = visitId)
                    Result.retry()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: NullPointerException) {
                Log.e(SendLogsWorker::class.java.simpleName, e.toString())
                FirebaseCrashlytics.getInstance().recordException(e)
                loggerRepository.log(TAG, "NullPointerException (input arg null) attempt=$runAttemptCount: $e", errorLevel = LogLevel.ERROR)
                Result.failure()
            } catch (e: Exception) {
                Log.e(SendLogsWorker::class.java.simpleName, e.toString())
                FirebaseCrashlytics.getInstance().recordException(e)
                loggerRepository.log(TAG, "exception attempt=$runAttemptCount: $e", errorLevel = LogLevel.ERROR)
                Result.retry()
            }
        }

    @Inject
    lateinit var api: ServerApi

    @Inject
    lateinit var loggerRepository: LoggerRepository

    companion object {
        private const val TAG = "SendLogsWorker"
    }
}
