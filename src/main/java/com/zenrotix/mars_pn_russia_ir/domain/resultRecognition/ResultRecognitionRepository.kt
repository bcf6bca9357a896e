/*
 * Wraps seven injected DAOs behind suspend methods for photos, bounding boxes, scenes, send errors
 * and products present in a scene. Each method takes one or two ids and forwards them to a single
 * DAO call, sometimes adding a default for a null result. Some calls are wrapped in
 * withContext(Dispatchers.IO) and the rest run on the caller's dispatcher. The class keeps no
 * state beyond the DAOs, so the methods need no call order.
 */
package com.zenrotix.mars_pn_russia_ir.domain.resultRecognition

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AdditionalDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsExistScenesDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao
import com.zenrotix.mars_pn_russia_ir.data.entity.BoundingBoxEntity
import com.zenrotix.mars_pn_russia_ir.data.mapper.toEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SendError
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultRecognitionRepository @Inject constructor(
    private val photoDao: PhotoDao,
    private val bboxDao: BoundingBoxDao,
    private val productMappingDao: ProductMappingDao,
    private val productsExistScenesDao: ProductsExistScenesDao,
    private val sceneDao: SceneDao,
    private val sendErrorDao: SendErrorDao,
    private val additionalDao: AdditionalDao
) {

    suspend fun getUriPhoto(photoId: String) = photoDao.getUriPhoto(photoId)

    suspend fun insertNewBBox(bbox: BoundingBox) {
        withContext(Dispatchers.IO) {
            // The domain BoundingBox is mapped with toEntity before insertion, because the DAO
            // takes the entity type.
            bboxDao.insertBoundingBox(bbox.toEntity())
        }
    }

    suspend fun selectAllBBoxByPhotoId(photoId: String): List<BoundingBoxEntity> =
        withContext(Dispatchers.IO) {
            bboxDao.selectBoundingBoxesByPhotoId(photoId)
        }

    /**
     * Unlike selectAllProcessedPhoto, this query is not moved to Dispatchers.IO.
     */
    suspend fun selectAllPhotoList(sceneId: String) = photoDao.getAllPhotoFromScene(sceneId)

    suspend fun selectAllProcessedPhoto(sceneId: String) =
        withContext(Dispatchers.IO) {
            photoDao.selectAllProcessedPhoto(sceneId)
        }

    suspend fun selectErrorBBox(sceneId: String, photoId: String): List<SendError> =
        withContext(Dispatchers.IO) {
            // Both ids narrow the query, so errors for the same photo under another scene are not
            // returned.
            sendErrorDao.selectAllRecognitionErrorBySceneIdAndPhotoId(
                sceneId,
                photoId
            )
        }

    suspend fun selectExistProductsInScene(sceneId: String) =
        productsExistScenesDao.selectAllExistProductsInScenes(sceneId)

    suspend fun selectIsVertical(sceneId: String): Int =
        withContext(Dispatchers.IO) {
            // A null orientation becomes 0, so a missing value reads the same as a stored 0.
            sceneDao.selectOrientation(sceneId) ?: 0
        }

    suspend fun selectIsVisitOffline(visitId: String): Boolean = withContext(Dispatchers.IO) {
        // A null result becomes false, so a visit with no stored flag counts as not offline.
        sceneDao.selectIsVisitOffline(visitId) ?: false
    }

    suspend fun selectScene(sceneId: String) = sceneDao.selectSceneWithSceneId(sceneId)

    suspend fun selectSceneName(sceneId: String): String? =
        withContext(Dispatchers.IO) {
            sceneDao.selectSceneNameFromSceneTable(sceneId)
        }

    suspend fun updateUriUploadPhoto(photoId: String, uriPhotoForUpload: String) {
        // Runs on the caller's dispatcher and returns Unit, so the caller gets no signal of how
        // many rows changed.
        photoDao.updateUriUploadPhoto(photoId, uriPhotoForUpload)
    }
}
