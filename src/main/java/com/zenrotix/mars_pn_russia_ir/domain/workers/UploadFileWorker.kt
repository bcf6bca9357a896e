/*
 * Uploads one stored photo and its metadata for a visit as a background WorkManager job. It reads
 * identifiers and a capture timestamp from the input data and finds the photo record, by id when
 * given or by timestamp otherwise. A photo already marked uploaded is skipped, and the work is
 * retried when the visit-code use case returns false. Otherwise the upload repository's result
 * decides the outcome: success, retry for recoverable errors, or failure carrying the message for
 * critical ones.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.domain.MirResult
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository
import com.zenrotix.mars_pn_russia_ir.domain.uploadPhotoRepository.UploadPhotoRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Assisted injection lets WorkManager supply the context and parameters while Hilt provides the
 * repositories and the use case.
 */
@HiltWorker
class UploadFileWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val uploadPhotoRepository: UploadPhotoRepository,
    private val photoRepository: PhotoRepository,
    private val loggerRepository: LoggerRepository,
    private val waitForVCodeUseCase: WaitForVCodeUseCase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // runAttemptCount is 0 on the first run, so this allows up to 51 runs before giving up.
        return try {
            // Лимит попыток: при превышении — failure
            if (runAttemptCount > 50) {
                loggerRepository.log(TAG, "runAttemptCount > 50 ($runAttemptCount), giving up", LogLevel.ERROR)
                return Result.failure()
            }

            // userId and mtUserId may be null and are passed on unchecked; only state, visitId and
            // a non-zero timestamp are required.
            val userId = inputData.getString("arg userId")
            val mtUserId = inputData.getString("arg mtUserId")
            val state = inputData.getString("arg state") ?: run {
                loggerRepository.log(TAG, "input ARG_STATE is null, failure", LogLevel.ERROR)
                return Result.failure()
            }
            val visitId = inputData.getString("arg visitID") ?: run {
                loggerRepository.log(TAG, "input ARG_VISIT_ID is null, failure", LogLevel.ERROR)
                return Result.failure()
            }
            // A missing key also yields the 0 default, so an absent and a zero timestamp are both
            // rejected.
            val dateCapture = inputData.getLong("arg timestamp", 0L)
            if (dateCapture == 0L) {
                loggerRepository.log(TAG, "timestamp is 0", LogLevel.ERROR, visitId = visitId)
                return Result.failure()
            }

            val photoId = inputData.getString("arg photoId")
            loggerRepository.log(TAG,
                "started photoId=$photoId timestamp=$dateCapture attempt=$runAttemptCount",
                visitId = visitId
            )

            // The timestamp lookup is used only when no photoId was supplied.
            val photo = if (photoId != null) {
                photoRepository.getPhotoById(photoId)
            } else {
                photoRepository.getPhotoByDateInMilliseconds(dateCapture)
            }

            if (photo == null) {
                loggerRepository.log(TAG, "photo not found (photoId=$photoId, timestamp=$dateCapture)", LogLevel.ERROR, visitId = visitId)
                return Result.failure()
            }

            // The flag is nullable, so both null and false continue to the upload.
            if (photo.stateUploadFile == true) {
                loggerRepository.log(TAG, "file already uploaded outside worker", visitId = visitId, photoId = photo.photoId)
                return Result.success(workDataOf("success" to "file already uploaded"))
            }
            val uriString = photo.uriUploadPhoto?.takeIf(String::isNotEmpty) ?: ("file://" + photo.photoUrl)
            // This retry also raises runAttemptCount, so repeated false results count toward the
            // attempt limit.
            if(!waitForVCodeUseCase.invoke(visitId)) return Result.retry()
            val uploadResult = uploadPhotoRepository.uploadPhotoWithMetadata(
                photoId = photo.photoId,
                uriString = uriString,
                sceneId = photo.sceneId,
                visitId = visitId,
                state = state,
                ts = dateCapture,
                userIdMT = mtUserId,
                userId = userId,
            )

            when (uploadResult) {
                is MirResult.Success -> {
                    loggerRepository.log(TAG, "upload success", visitId = visitId, photoId = photo.photoId)
                    Result.success(workDataOf("success" to "photo uploaded"))
                }
                is MirResult.Error -> {
                    // The exception may be null, so the log messages below use safe calls.
                    val ex = (uploadResult as MirResult.Error).exception
                    when (uploadResult) {
                        is MirResult.Error.Recoverable -> {
                            loggerRepository.log(TAG, "upload Recoverable error, retry: ${ex?.message}", LogLevel.WARN, visitId, photo.photoId)
                            Result.retry()
                        }
                        is MirResult.Error.Critical -> {
                            loggerRepository.log(TAG, "upload Critical error, failure: ${ex?.message}", LogLevel.ERROR, visitId, photo.photoId)
                            // When there is no message, the output falls back to the exception's
                            // toString, which is "null" for a null exception.
                            Result.failure(workDataOf("error" to (ex?.message ?: ex.toString())))
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loggerRepository.log(TAG, "exception attempt=$runAttemptCount: $e", LogLevel.ERROR)
            // IO exceptions are treated as transient and retried, while any other exception ends
            // the work.
            if (e is IOException) Result.retry() else Result.failure()
        }
    }

    companion object {
        private const val TAG = "UploadFileWorker"
    }
}
