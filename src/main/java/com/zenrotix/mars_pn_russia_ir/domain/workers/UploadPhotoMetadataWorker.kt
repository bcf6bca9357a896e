/*
 * Uploads the metadata of one already stored photo as a background job. doWork checks the attempt
 * count, then reads and validates the input keys. It loads the Photo saved with the given
 * millisecond timestamp from photoRepository to get its scene and sub-scene ids, builds an
 * UploadPhoto and hands it to uploadPhotoRepository. The returned MirResult maps onto WorkManager
 * results: Critical to failure, Recoverable to retry, and Success to success. Invalid input or a
 * missing photo ends in failure with no retry.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.UploadPhoto
import com.zenrotix.mars_pn_russia_ir.domain.MirResult
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository
import com.zenrotix.mars_pn_russia_ir.domain.uploadPhotoRepository.UploadPhotoRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import java.util.concurrent.CancellationException

@HiltWorker
class UploadPhotoMetadataWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val loggerRepository: LoggerRepository,
    private val photoRepository: PhotoRepository,
    private val uploadPhotoRepository: UploadPhotoRepository
) : CoroutineWorker(context, params) {

    companion object {
        private const val TAG = "UploadPhotoMetadataWorker"
    }

    override suspend fun doWork(): Result {
        try {
            // runAttemptCount starts at 0, so a count of 50 still runs and 51 gives up. The check
            // sits inside try, so an exception thrown by the logger here goes to the catch below.
            if (runAttemptCount > 50) {
                loggerRepository.log(TAG, "runAttemptCount > 50 ($runAttemptCount), giving up", errorLevel = LogLevel.ERROR)
                return Result.failure()
            }
            val userId = inputData.getString("arg userId")
            val mtUserId = inputData.getString("arg mtUserId")
            // The return inside run leaves doWork itself, because run is inline. State and the two
            // ids below are required, while userId and mtUserId may be null and are passed on as
            // they are.
            val state = inputData.getString("arg state") ?: run {
                loggerRepository.log(TAG, "input ARG_STATE is null, failure", errorLevel = LogLevel.ERROR)
                return Result.failure()
            }
            val visitId = inputData.getString("arg visitID") ?: run {
                loggerRepository.log(TAG, "input ARG_VISIT_ID is null, failure", errorLevel = LogLevel.ERROR)
                return Result.failure()
            }
            val photoId = inputData.getString("arg photoId") ?: run {
                loggerRepository.log(TAG, "input ARG_PHOTO_ID is null, failure", errorLevel = LogLevel.ERROR, visitID = visitId)
                return Result.failure()
            }
            // 0 is both the default for a missing key and a rejected value, so a stored timestamp
            // of 0 is treated the same as no timestamp.
            val timestamp = inputData.getLong("arg timestamp", 0)
            if (timestamp == 0L) {
                loggerRepository.log(TAG, "timestamp is 0", errorLevel = LogLevel.ERROR, visitID = visitId, photoID = photoId)
                return Result.failure()
            }

            loggerRepository.log(TAG, "started attempt=$runAttemptCount", visitID = visitId, photoID = photoId)

            val serverFileName: String? = inputData.getString("arg serverFilename")
            if (serverFileName == null) {
                loggerRepository.log(TAG, "serverFileName is null", errorLevel = LogLevel.ERROR, visitID = visitId, photoID = photoId)
                return Result.failure()
            }

            // The timestamp is the lookup key, so the photo must have been saved with exactly this
            // millisecond value or the work fails without a retry.
            val photo: Photo? = photoRepository.getPhotoByDateInMilliseconds(timestamp)
            if (photo == null) {
                loggerRepository.log(TAG, "photo is null", errorLevel = LogLevel.ERROR, visitID = visitId, photoID = photoId)
                return Result.failure()
            }
            val sceneId = photo.sceneId
            val subSceneId = photo.subSceneId
            // Only the scene ids, state, visit id, server filename and the timestamp converted by
            // parseMStoUTC are sent; sceneName, photoPath and photoCreationDate are left null.
            val uploadPhoto = UploadPhoto(
                sceneId = sceneId,
                sceneName = null,
                timeDate = parseMStoUTC(timestamp),
                visitId = visitId,
                state = state,
                photoServer = serverFileName,
                photoPath = null,
                photoCreationDate = null,
                subSceneId = subSceneId
            )

            // The when is used as an expression with no else branch, so it must cover every
            // MirResult case. The exception may be null, and its message then logs as null.
            return when (val result = uploadPhotoRepository.uploadPhotoMetaData(userId, mtUserId, photoId, uploadPhoto)) {
                is MirResult.Error.Critical -> {
                    loggerRepository.log(TAG, "metadata Critical error, failure: ${result.exception?.message}", errorLevel = LogLevel.ERROR, visitID = visitId, photoID = photoId)
                    Result.failure()
                }
                is MirResult.Error.Recoverable -> {
                    loggerRepository.log(TAG, "metadata Recoverable error, retry: ${result.exception?.message}", errorLevel = LogLevel.WARN, visitID = visitId, photoID = photoId)
                    Result.retry()
                }
                is MirResult.Success -> {
                    loggerRepository.log(TAG, "metadata success", visitID = visitId, photoID = photoId)
                    Result.success()
                }
            }

        } catch (e: CancellationException) {
            // Rethrown so that cancellation stops the worker instead of being mapped to failure;
            // this catch must precede the Exception catch.
            throw e
        } catch (e: Exception) {
            loggerRepository.log(TAG, "exception attempt=$runAttemptCount: $e", errorLevel = LogLevel.ERROR)
            // I/O errors, such as a dropped connection, are retried up to the cap. Any other
            // exception, including one from the repositories, fails the work for good.
            return if (e is IOException) Result.retry() else Result.failure()
        }
    }
}
