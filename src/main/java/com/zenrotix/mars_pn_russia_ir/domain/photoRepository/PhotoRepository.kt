/*
 * Suspending access to photos: a scene's photos, one photo by id or by a date in milliseconds, a
 * scene's preview URL, and deletion.
 */
package com.zenrotix.mars_pn_russia_ir.domain.photoRepository

import com.zenrotix.mars_pn_russia_ir.data.entity.Photo

interface PhotoRepository {
    suspend fun getAllPhotosFromScene(sceneId: String): List<Photo>
    suspend fun getPhotoById(photoId: String): Photo?
    suspend fun selectPreviewPhotoUrlForScene(sceneId: String): String?
    suspend fun getPhotoByDateInMilliseconds(dateMillis: Long): Photo?
    suspend fun deletePhoto(photoId: String)
}
