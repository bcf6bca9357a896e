/*
 * Holds photo rows for visits and scenes, keeping originals apart from processed photos and
 * tracking each photo's upload: its URI, uploaded flag, attempt counter and loading timestamp.
 * Count methods give totals, and countOriginalPhotosBySceneForVisit returns sent and unsent
 * numbers per scene as ScenePhotoCounts. getPhotoDownloadSuccessAsFlow returns a Flow for
 * observers instead of a one-off list.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import kotlinx.coroutines.flow.Flow
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo

/**
 * Photo storage. Most methods are suspending.
 */
interface PhotoDao {
    suspend fun selectPhoto(photoId: String?): Photo?

    suspend fun selectProcessedPhoto(photoId: String?): Photo?

    suspend fun selectAllOriginalPhoto(visitId: String?): List<Photo>

    /**
     * Unlike selectAllOriginalPhoto, this variant takes no visit filter.
     */
    suspend fun selectAllOriginalPhotos(): List<Photo>

    suspend fun selectAllProcessedPhoto(visitId: String?): List<Photo>

    /**
     * Returns only the capture string of a scene's first photo, not the Photo row.
     */
    suspend fun selectFirstPhotoCapture(sceneId: String?): String?

    suspend fun selectFirstPhotoCaptureSubScene(subSceneId: String?): String?

    suspend fun deletePhoto(photoId: String?)

    suspend fun deleteOriginalPhoto(photoId: String?)

    /**
     * A Set is taken, so duplicate ids cannot be passed; the same holds for the other Set-based
     * lookups below.
     */
    suspend fun getPhotosByIds(photoId: Set<String>): List<Photo>

    suspend fun getAllPhotoFromScene(sceneId: String?): List<Photo>

    suspend fun insertPhoto(photo: Photo?)

    suspend fun updatePhotoUrl(photoId: String?, url: String?)

    /**
     * Changes a photo's key in place, so any code still holding oldPhotoId will no longer find the
     * row.
     */
    suspend fun updatePhotoId(oldPhotoId: String?, newPhotoId: String?)

    suspend fun selectPhotoWithOriginalId(photoId: String?): String?

    suspend fun getAllPhotoDownloadErrorOrNull(): List<Photo>

    suspend fun countOriginalPhotos(): Int

    suspend fun countCorrectedPhotos(): Int

    suspend fun countUnsentPhotos(): Int

    suspend fun getNotSuccessPhotoDownload(photoIds: Set<String>): List<Photo>

    suspend fun getPhotoFromShelfList(photoIds: Set<String>): List<Photo>

    fun getPhotoDownloadSuccessAsFlow(photoIds: Set<String>): Flow<List<Photo>>

    /**
     * The return type is non-null String, unlike most single-value lookups here.
     */
    suspend fun getUriPhoto(photoId: String?): String

    suspend fun updateStateUploadFile(photoId: String?, uploaded: Boolean)

    suspend fun updateUriUploadPhoto(photoId: String?, uri: String?)

    /**
     * Adds one to the stored counter rather than taking a value, so each attempt needs exactly one
     * call.
     */
    suspend fun incrementUploadAttempt(photoId: String?)

    suspend fun updateTsLoadingPhoto(photoId: String?, ts: Long)

    /**
     * Not suspending, so the result comes back synchronously on the calling thread.
     */
    fun selectStateUploadFile(photoId: String?): Boolean?

    suspend fun getTsInMilliseconds(photoId: String?): Long?

    suspend fun getUnsentPhotosForVisit(visitId: String?): List<Photo>

    /**
     * Records which photo this one replaces; replacesId may be null.
     */
    suspend fun updateReplacesPhotoId(photoId: String?, replacesId: String?)

    suspend fun selectFirstPhotoProcessed(sceneId: String?): String?

    suspend fun getPhotoByDateInMilliseconds(dateInMilliseconds: Long): Photo?

    suspend fun countOriginalPhotosBySceneForVisit(visitId: String?): List<ScenePhotoCounts>
}
