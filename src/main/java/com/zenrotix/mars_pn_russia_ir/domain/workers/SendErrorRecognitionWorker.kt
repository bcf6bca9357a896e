/*
 * A WorkManager job that, for one scene and bounding box, reads the stored recognition errors,
 * saves each corrected product locally and posts the errors to the server. doWork reads the visit,
 * user, solution, scene and bbox ids from input data and stops once the attempt limit is passed.
 * It then resolves each error's corrected EAN through the product repository and builds a
 * timestamped list of SendErrorDTO entries for the API. Failures other than cancellation during
 * sending are logged and returned as a retry, so the same error rows are read and posted again on
 * the next run.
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
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.common.util.recordNonFatalOnFirstAttempt
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.RecognitionErrorsList
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SendErrorDTO
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltWorker
class SendErrorRecognitionWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(ctx, params) {
    companion object {
        const val TAG = "SendErrroRecognition"
    }
    /**
     * These fields are injected rather than passed to the constructor, and doWork reads all of
     * them, so they must be set before it runs; reading one while unset throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var api: ServerApi
    @Inject lateinit var productRepository: ProductRepository
    @Inject lateinit var productDao: ProductDao
    @Inject lateinit var sendErrorDao: SendErrorDao
    @Inject lateinit var dateRepository: DateRepository
    @Inject lateinit var visitDao: VisitDao
    @Inject lateinit var visitRepository: VisitRepository
    @Inject lateinit var availableProductDao: AvailableProductDao
    @Inject lateinit var loggerRepository: LoggerRepository

    override suspend fun doWork(): Result {
        // A missing visit, scene or bbox id throws at the !! here, outside the try below, so it is
        // not turned into a retry; userId and mtUserId may be null and are passed on as they are.
        val visitID = inputData.getString("arg visitID")!!
        val userId = inputData.getString("arg userId")
        val mtUserId = inputData.getString("arg mtUserId")
        val sceneId = inputData.getString("arg sceneId")!!
        val bboxId = inputData.getString("arg bboxId")!!

        // Taken once per run and converted to UTC for the payload's ts, so each retry sends a new
        // timestamp.
        val mtUuid = dateRepository.getRealTimeStamp()

        loggerRepository.log(
            TAG,
            "started sceneId=$sceneId bboxId=$bboxId attempt=$runAttemptCount",
            visitId = visitID,
        )

        // runAttemptCount starts at 0, so with a limit of 3, attempts 0 to 3 proceed and attempt 4
        // returns failure.
        if (runAttemptCount > WorkManagerConstant.WORKER_RUN_COUNT) {
            loggerRepository.log(
                TAG,
                "WORKER_RUN_COUNT exceeded ($runAttemptCount) sceneId=$sceneId, giving up",
                level = LogLevel.ERROR,
                visitId = visitID,
            )
            return Result.failure()
        }

        // The lookups and inserts up to the try run outside its handler, so an exception from them
        // leaves doWork instead of producing Result.retry().
        val currentVisit = visitRepository.getStateFromDB(visitID)
        val errors = ArrayList(sendErrorDao.selectAllRecognitionError(sceneId, bboxId))
        for (err in errors) {
            val ean = err.correctEan.toString()

            // MWC products are handed to the repository, PN products become a local Product row
            // for this visit marked onMatching.
            when (val result = productRepository.getProduct(ean, currentVisit)) {
                is Goods.ProductMWC -> {
                    productRepository.setMissingProductMWC(result, visitID)
                }
                is Goods.ProductPN -> {
                    val availableProduct = Product(
                        visitId = visitID,
                        ean = result.ean.toLong(),
                        displayName = result.displayName,
                        missing = result.missing,
                        reason = result.reason,
                        imageUrl = result.imageUrl
                    )
                    availableProduct.onMatching = true
                    productDao.insertProduct(availableProduct)
                }
                // An EAN that resolves to no product is skipped, so that error gets no local
                // product row, but every error is still posted below.
                null -> {
                    continue
                }
            }
        }

        return try {
            // With no stored errors nothing is posted and the job still succeeds.
            if (errors.isEmpty()) {
                loggerRepository.log(TAG, "no errors to send sceneId=$sceneId", visitId = visitID)
            } else {
                val data = RecognitionErrorsList(
                    ts = parseMStoUTC(mtUuid)
                )
                // Coordinates decide the shape: all four set sends the box with bboxId null, none
                // set sends bboxId alone, and 1 to 3 set drops the error; for example x1 and y1
                // with null x2 and y2 gives size 2, so that error is left out.
                val recognitionErrors = errors.map { error ->
                    val coordinates = listOfNotNull(error.x1, error.x2, error.y1, error.y2)
                    // Errors with only some of the coordinates set are skipped
                    if (coordinates.size in 1..3) {
                        null
                    } else {
                        SendErrorDTO(
                            sceneId = error.sceneId,
                            bboxId = if (coordinates.isEmpty()) error.bboxId else null,
                            photoId = error.photoId,
                            correctEan = error.correctEan,
                            x1 = error.x1,
                            y1 = error.y1,
                            x2 = error.x2,
                            y2 = error.y2
                        )
                    }
                }.filterNotNull()

                data.recognition_errors = recognitionErrors
                api.postErrorRecognition(
                    userId = userId,
                    systemVersion = "3.9.6",
                    solutionId = mtUserId,
                    visitId = visitID,
                    recognitionErrorsList = data
                )

                // errors.size counts every stored row, including any dropped for partial
                // coordinates.
                loggerRepository.log(
                    TAG,
                    "success sceneId=$sceneId errors=${errors.size}",
                    visitId = visitID,
                )
            }

            val outputData = workDataOf("success" to "success")
            Result.success(outputData)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d(TAG, e.toString())
            Log.d(TAG, Log.getStackTraceString(e))
            Log.d(TAG, e.cause.toString())

            recordNonFatalOnFirstAttempt(e)
            loggerRepository.log(
                TAG,
                "exception sceneId=$sceneId attempt=$runAttemptCount: $e",
                level = LogLevel.ERROR,
                visitId = visitID,
            )

            // A retry runs doWork again with a higher runAttemptCount, until the check at the
            // start returns failure.
            return Result.retry()
        }
    }
}
