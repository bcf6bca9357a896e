/*
 * Serves photo rows from the DAO to implement the domain's PhotoRepository, with each method
 * making a single DAO call: deletion by id, a scene's full list, and single lookups by id or by a
 * millisecond timestamp.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.photoRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository

class PhotoRepositoryImpl(
    private val photoDao: PhotoDao
) : PhotoRepository {

    override suspend fun deletePhoto(photoId: String) {
        photoDao.deletePhoto(photoId)
    }

    override suspend fun getAllPhotosFromScene(sceneId: String): List<Photo> {
        return photoDao.getAllPhotoFromScene(sceneId)
    }

    override suspend fun getPhotoByDateInMilliseconds(dateMillis: Long): Photo? {
        return photoDao.getPhotoByDateInMilliseconds(dateMillis)
    }

    /**
     * Like the lookup by time, this lookup declares a nullable result: no matching row gives null.
     */
    override suspend fun getPhotoById(photoId: String): Photo? {
        return photoDao.selectPhoto(photoId)
    }

    /**
     * Returns the string the DAO gives for the scene's first photo capture as the preview URL, or
     * null when there is none.
     */
    override suspend fun selectPreviewPhotoUrlForScene(sceneId: String): String? {
        return photoDao.selectFirstPhotoCapture(sceneId)
    }
}
