/*
 * Posts the price rows saved for one visit and state to the server as a WorkManager coroutine job.
 * It reads the visit id, user ids and state from the input data, then asks the wait use case
 * whether to go ahead, retrying when it returns false. Next it checks the attempt limit, loads the
 * rows from the price DAO, copies them into a PriceList and posts it. An empty selection still
 * succeeds. Any other exception, except cancellation, asks WorkManager to retry until the attempt
 * limit turns the job into a failure.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import dagger.assisted.AssistedInject
import dagger.assisted.Assisted
import androidx.hilt.work.HiltWorker
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.zenrotix.mars_pn_russia_ir.common.constants.workmanager.WorkManagerConstant
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.recordNonFatalOnFirstAttempt
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PriceDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.Price
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.PriceList
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import java.util.ArrayList
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Hilt builds the worker by assisted injection: WorkManager passes the context and parameters, and
 * the wait use case comes from the dependency graph.
 */
@HiltWorker
class SendPriceFeedBackWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val waitForVCodeUseCase: WaitForVCodeUseCase
) : CoroutineWorker(ctx, params) {

    companion object {
        /**
         * Sent as the version of every PriceList payload.
         */
        private const val VERSION = 1
        private const val TAG = "SendPriceFeedBackWorker"
    }

    @Inject lateinit var loggerRepository: LoggerRepository
    @Inject lateinit var api: ServerApi
    @Inject lateinit var visitDao: VisitDao
    @Inject lateinit var priceDao: PriceDao

    /**
     * Holds the stack trace text from a caught exception, and the failure result reports it under
     * the "error" key.
     */
    private var outPutDataStringError: String = ""

    override suspend fun doWork(): Result {
        // Visit id and state are required: `!!` throws when either is missing, and toInt throws on
        // non-numeric state text, both before the try block.
        val visitID = inputData.getString("arg visitID")!!
        val userId = inputData.getString("arg userId")
        val mt_user_id = inputData.getString("arg mtUserId")
        val state = inputData.getString("arg state")?.toInt()!!

        loggerRepository.log(TAG, "started state=$state attempt=$runAttemptCount", visitId = visitID)

        if (!waitForVCodeUseCase(visitID)) return Result.retry()

        // runAttemptCount starts at 0, so with a limit of 5, runs with counts 0 through 5 continue
        // and the run with count 6 fails.
        if (runAttemptCount > WorkManagerConstant.WORKER_RUN_COUNT) {
            loggerRepository.log(TAG, "WORKER_RUN_COUNT exceeded ($runAttemptCount) state=$state, giving up", level = LogLevel.ERROR, visitId = visitID)
            return Result.failure(workDataOf("error" to outPutDataStringError))
        }

        try {
            val priceListTable = priceDao.selectPriceTableByVisitIdAndState(visitID, state)

            // A null or empty selection skips the post but still returns success, so the job ends
            // without a retry.
            if (priceListTable.isNullOrEmpty()) {
                loggerRepository.log(TAG, "no prices to send state=$state", visitId = visitID)
            } else {
                // Each row keeps only its ean, price, priceType and validation.
                val items = ArrayList< Price >().apply {
                    priceListTable.forEach { priceTable ->
                        add(
                            Price(
                                ean = priceTable.ean,
                                price = priceTable.price,
                                priceType = priceTable.priceType,
                                validation = priceTable.validation
                            )
                        )
                    }
                }
                val priceList = PriceList(
                    version = VERSION,
                    state = state,
                )
                // The list is set after construction because the constructor here takes only
                // version and state.
                priceList.priceList = items
                // The arguments go in this order: user id, a fixed string, mt user id, visit id,
                // then the payload.
                api.postPriceFeedBack(
                    userId,
                    "3.9.6",
                    mt_user_id,
                    visitID,
                    priceList
                )
                Log.d(TAG, "post FeedBackPrice updated")
                loggerRepository.log(TAG, "success state=$state items=${items.size}", visitId = visitID)
            }

            return Result.success(workDataOf("success" to "success"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d(TAG, e.toString())
            Log.d(TAG, Log.getStackTraceString(e))
            Log.d(TAG, e.cause.toString())
            outPutDataStringError = e.stackTraceToString()
            recordNonFatalOnFirstAttempt(e)
            e.printStackTrace()
            loggerRepository.log(TAG, "exception state=$state attempt=$runAttemptCount: $e", level = LogLevel.ERROR, visitId = visitID)
            // Retrying here relies on the attempt check near the top to end the loop.
            return Result.retry()
        }
    }
}
