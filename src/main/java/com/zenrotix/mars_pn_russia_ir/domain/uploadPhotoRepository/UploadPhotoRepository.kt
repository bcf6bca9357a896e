/*
 * Uploads one locally stored photo and its scene metadata to the server as a multipart request,
 * and updates the local photo table to match the outcome. uploadPhotoWithMetadata runs on the IO
 * dispatcher. It checks the file and the photo's uploaded flag, then resolves the scene template:
 * it maps recovery templates and, when no template row exists for the store, retries the lookup
 * with a store id re-resolved through the store-list use case. It then builds the form parts,
 * sends them with the file's MD5, and marks, deletes or leaves the photo depending on the
 * response. The companion holds the log tag and the recovery-to-prod template map used by these
 * steps.
 */
package com.zenrotix.mars_pn_russia_ir.domain.uploadPhotoRepository

import android.net.Uri
import androidx.core.net.toFile
import com.zenrotix.mars_pn_russia_ir.common.network.handleError
import com.zenrotix.mars_pn_russia_ir.common.util.HandleNetworkError
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.mapper.SceneTemplateMapper
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.domain.MirResult
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.store.GetStoreListByStoreListIdUseCase
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadPhotoRepository @Inject constructor(
    val api: ServerApi,
    val photoDao: PhotoDao,
    val sceneDao: SceneDao,
    val sceneTemplateDao: SceneTemplateDao,
    val storeDao: StoreDao,
    val sceneTemplateMapper: SceneTemplateMapper,
    val visitDao: VisitDao,
    val getStoreListByStoreListIdUseCase: GetStoreListByStoreListIdUseCase,
    private val loggerRepository: LoggerRepository,
) {
    /**
     * Turns a failed response into an error code and text; code 8 is handled as an MD5 mismatch
     * further down.
     */
    private val handleNetworkError = HandleNetworkError()

    /**
     * Wraps each metadata value as a text/plain part so it can go into the multipart map.
     */
    private fun toPlainTextBody(value: String): RequestBody =
        value.toRequestBody("text/plain".toMediaTypeOrNull())

    /**
     * Declared as a member extension, so it can only be called with this repository in scope; the
     * result is lowercase hex, 32 characters for the 16-byte digest.
     */
    fun File.md5(): String {
        val digest = MessageDigest.getInstance("MD5")
        // use closes the stream even if a read throws; an IOException here reaches the caller's
        // catch and becomes Recoverable.
        return FileInputStream(this).use { stream ->
            val buffer = ByteArray(8192)
            // Feed the file to the digest in buffer-sized chunks until EOF
            generateSequence { stream.read(buffer).takeIf { it != -1 } }
                .forEach { digest.update(buffer, 0, it) }
            // Each byte is formatted as two hex digits, so a byte of -1 becomes "ff" rather than a
            // signed value.
            digest.digest().joinToString("") { b -> "%02x".format(b) }
        }
    }

    /**
     * Returns Success("200") when the upload or a 409 succeeds, when the photo is already flagged
     * uploaded, and when its file is gone. Returns Critical for a missing scene or template, a
     * dropped recovery template, an MD5 mismatch or an unexpected exception. Returns Recoverable
     * for IOException. Any other HTTP failure is mapped by response.handleError().
     */
    suspend fun uploadPhotoWithMetadata(
        photoId: String,
        uriString: String,
        sceneId: String,
        visitId: String,
        state: String,
        ts: Long,
        userIdMT: String?,
        userId: String?
    ): MirResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                // toFile accepts only file-scheme URIs; any other scheme throws
                // IllegalArgumentException, which ends in the generic catch as Critical.
                val file = Uri.parse(uriString).toFile()

                if (!file.exists()) {
                    loggerRepository.log(
                        TAG, "File is gone, deleting local photo", LogLevel.WARN,
                        visitId, photoId
                    )
                    // Deleting the row and returning Success ends this photo's upload without an
                    // error when its file no longer exists.
                    photoDao.deletePhoto(photoId)
                    return@withContext MirResult.Success("200")
                }

                val photo = photoDao.selectPhoto(photoId)
                // A null photo (no row) does not stop the upload; it only means the subscene and
                // replaces fields are left out of the metadata.
                if (photo?.stateUploadFile == true) return@withContext MirResult.Success("200")

                // Kept as var because the store-list fallback below may replace it with the
                // re-resolved active store id.
                var storeId = visitDao.selectStoreIdByVisitId(visitId)
                val scene = sceneDao.selectSceneWithSceneId(sceneId)
                val originalSceneTemplateId = scene?.sceneTemplateId
                    ?: return@withContext MirResult.Error.Critical(Exception("UploadPhotoRep: Nullable scene"))

                // Map recovery scene templates to their prod equivalents; templates with no
                // prod equivalent are dropped from the upload queue.
                val sceneTemplateId = if (recoverySceneTemplateMapping.containsKey(originalSceneTemplateId)) {
                    // containsKey is checked first because get alone returns null both for absent
                    // keys and for keys mapped to null. For example, 51 gives 7 and the lookup
                    // uses 7, while 55 gives null and the photo is dropped.
                    val mappedId = recoverySceneTemplateMapping[originalSceneTemplateId]
                    if (mappedId == null) {
                        loggerRepository.log(
                            TAG,
                            "recovery scene template $originalSceneTemplateId has no prod equivalent, photo dropped from upload queue",
                            LogLevel.WARN, visitId, photoId
                        )
                        // Setting the uploaded flag means the next call for this photo returns
                        // Success at the stateUploadFile check, so the photo leaves the queue even
                        // though this call reports Critical.
                        photoDao.updateStateUploadFile(photoId, true)
                        return@withContext MirResult.Error.Critical(
                            Exception("UploadPhotoRep: recovery scene template $originalSceneTemplateId has no prod equivalent")
                        )
                    }
                    mappedId
                } else {
                    originalSceneTemplateId
                }

                var sceneTemplateEntity = sceneTemplateDao
                    .selectSceneTemplateByTemplateId(sceneTemplateId, storeId)

                // No template rows for this store: re-resolve the active local store id via
                // storeIdMT and retry the template lookup with it.
                var sceneTemplateRowCount = 0

                if (sceneTemplateEntity == null) {
                    // The row count is computed only when the lookup returned nothing, and it is
                    // reported in the failure log. If rows exist but the entity is still null, the
                    // store-list retry is skipped.
                    sceneTemplateRowCount = sceneTemplateDao
                        .getSceneTemplateRowCount(sceneTemplateId, storeId)
                    if (sceneTemplateRowCount == 0) {
                        // A non-numeric or missing storeIdMT becomes null, which skips the use
                        // case and leads to the ERROR log branch.
                        val storeIdMT = storeDao.selectStoreIdMT(storeId)?.toLongOrNull()
                        val storeListResult = if (storeIdMT != null && userIdMT != null) {
                            getStoreListByStoreListIdUseCase.execute(
                                GetStoreListByStoreListIdUseCase.RequestParams(
                                    listOf(storeIdMT),
                                    userIdMT,
                                    "1970-01-01T00:00:00", false
                                )
                            )
                        } else {
                            null
                        }
                        if (storeListResult is Result.Success) {
                            // Picks the first returned store whose storeIdMT string equals the
                            // requested one. If none matches, storeId is unchanged and the retry
                            // repeats the same lookup.
                            val activeId = storeListResult.data
                                .firstOrNull { it.storeIdMT == storeIdMT?.toString() }
                                ?.id
                            if (activeId != null) storeId = activeId
                            loggerRepository.log(
                                TAG,
                                "storeListResult = $storeListResult, newStoreId = $storeId",
                                LogLevel.INFO, visitId, photoId
                            )
                            // The lookup is retried even when storeId did not change.
                            sceneTemplateEntity = sceneTemplateDao
                                .selectSceneTemplateByTemplateId(sceneTemplateId, storeId)
                        } else {
                            loggerRepository.log(
                                TAG,
                                "storeListResult = $storeListResult",
                                LogLevel.ERROR, visitId, photoId
                            )
                        }
                    }
                }

                // Template still missing after the retry: fail without touching the photo.
                if (sceneTemplateEntity == null) {
                    loggerRepository.log(
                        TAG,
                        "sceneTemplateId = $sceneTemplateId, originalSceneTemplateId = $originalSceneTemplateId, storeId = $storeId, rowCount = $sceneTemplateRowCount",
                        LogLevel.ERROR, visitId, photoId
                    )
                    // The photo row is left untouched here, so a later call will attempt the same
                    // lookup again.
                    return@withContext MirResult.Error.Critical(Exception("UploadPhotoRep: sceneTemplateDto null"))
                }

                // The file is streamed from disk as the request body under the form field "photo",
                // typed as JPEG whatever its actual content.
                val photoPart = MultipartBody.Part.createFormData(
                    "photo",
                    file.name,
                    file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                )

                // Build metadata as RequestBody map
                val metadata = buildMap<String, RequestBody> {
                    put("visit_id", toPlainTextBody(visitId))
                    put("scene_id", toPlainTextBody(sceneId))
                    put("state", toPlainTextBody(state))
                    // The millisecond timestamp is sent in the string form produced by
                    // parseMStoUTC.
                    put("ts", toPlainTextBody(parseMStoUTC(ts)))
                    put("scene_type", toPlainTextBody(sceneTemplateEntity.type))
                    sceneTemplateEntity.classificationType?.let {
                        // Sent as integer text; the field is omitted entirely when the template
                        // value is null. The same rule applies to detection_type.
                        put("classification_type", toPlainTextBody(it.toInt().toString()))
                    }
                    sceneTemplateEntity.detectionType?.let {
                        put("detection_type", toPlainTextBody(it.toInt().toString()))
                    }
                    // Both optional photo fields are sent only when the photo row exists and the
                    // value is non-null.
                    photo?.subSceneId?.let { put("subscene_id", toPlainTextBody(it)) }
                    photo?.replacesPhotoId?.let { put("replaces_photo_id", toPlainTextBody(it)) }
                }

                // The attempt counter is incremented before the request, so attempts that throw or
                // fail are counted too.
                photoDao.incrementUploadAttempt(photoId)

                // The MD5 is computed from the same file that is being sent, and a server-side
                // mismatch comes back as error code 8.
                val response = api.uploadPhotoV2(
                    userId,
                    "3.9.6",
                    userIdMT,
                    file.md5(),
                    photoId,
                    photoPart,
                    metadata
                )

                if (response.isSuccessful) {
                    photoDao.updateStateUploadFile(photoId, true)
                    MirResult.Success("200")
                } else if (response.code() == 409) {
                    // A 409 is treated like a successful upload, and the photo is flagged as
                    // uploaded.
                    loggerRepository.log(
                        TAG, "Photo already registered (HTTP 409), treating as success", LogLevel.WARN,
                        visitId, photoId
                    )
                    photoDao.updateStateUploadFile(photoId, true)
                    MirResult.Success("200")
                } else {
                    val error = handleNetworkError.handleNetworkError(response)
                    // On an MD5 mismatch the local row is deleted, so this photo is not queued
                    // again.
                    return@withContext if (error.errorCode == 8) {
                        loggerRepository.log(
                            TAG, "Photo md5 didn't match", LogLevel.WARN,
                            visitId, photoId
                        )
                        photoDao.deletePhoto(photoId)
                        MirResult.Error.Critical(Exception("UploadPhotoRep: Photo md5 didn't match"))
                    } else {
                        loggerRepository.log(
                            TAG,
                            "uploadPhotoWithMetadata response ${error.errorCode} error text: ${error.errorText}",
                            LogLevel.ERROR, visitId, photoId
                        )
                        // Every other HTTP failure is converted to a MirResult by the handleError
                        // extension after the error is logged.
                        response.handleError()
                    }
                }

            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation propagates instead of being reported as
                // a Critical failure.
                throw e
            } catch (e: IOException) {
                // IO failures from the network or from reading the file are returned as
                // Recoverable without being logged.
                MirResult.Error.Recoverable(e)
            } catch (e: Exception) {
                loggerRepository.log(
                    TAG, "uploadPhotoWithMetadata failed: ${e.message}", LogLevel.ERROR,
                    visitId, photoId
                )
                // Any other exception is logged with its message and reported as Critical, and the
                // photo row is left as it was.
                MirResult.Error.Critical(e)
            }
        }
    }

    companion object {
        /**
         * Used as the log tag for every loggerRepository call in this class.
         */
        const val TAG = "UploadPhotoRep"

        // Maps recovery scene template IDs to their prod equivalents.
        // null = no prod equivalent exists — photos for these are dropped from the queue.
        val recoverySceneTemplateMapping: Map<Int, Int?> = mapOf(
            39 to 23, 40 to 24,
            51 to 7,  52 to 20, 53 to 4,  54 to 16, 55 to null, 56 to 14,
            57 to 6,  58 to 19, 59 to 3,  60 to 15, 61 to null, 62 to 17,
            63 to 5,  64 to 18, 65 to 25, 66 to 26, 67 to null, 68 to 21,
            69 to null, 70 to 22, 71 to 13, 72 to 12, 73 to 2, 74 to 10
        )
    }
}
