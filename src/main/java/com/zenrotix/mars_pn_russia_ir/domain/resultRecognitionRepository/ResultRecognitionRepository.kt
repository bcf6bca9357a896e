/*
 * Gives the recognition-result code one entry point to photos, bounding boxes, products, scenes,
 * errors and deleted photos. Each method forwards its arguments straight to the matching DAO and
 * returns that result. Only two methods add logic: they replace a null answer with a default.
 */
package com.zenrotix.mars_pn_russia_ir.domain.resultRecognitionRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BboxDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.DeletedPhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsExistScenesDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Bbox
import com.zenrotix.mars_pn_russia_ir.data.entity.DeletedPhoto
import com.zenrotix.mars_pn_russia_ir.data.entity.ProductMapping
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.room.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.room.PhotoWithBboxes
import com.zenrotix.mars_pn_russia_ir.data.retrofitData.SendError

import javax.inject.Inject
class ResultRecognitionRepository @Inject constructor(
    private val daoPhoto: PhotoDao,
    private val bboxDao: BboxDao,
    private val productMappingDao: ProductMappingDao,
    private val availableProductDao: AvailableProductDao,
    private val productsExistScenesDao: ProductsExistScenesDao,
    private val sceneDao: SceneDao,
    private val sendErrorDao: SendErrorDao,
    private val deletedPhotoDao: DeletedPhotoDao,
) {
    //TODO: разделить на репозитории или разбить по функционалу
    suspend fun getUriPhoto(photoId: String): String =
        daoPhoto.getUriPhoto(photoId)

    /**
     * Stores a new URI for the photo, the counterpart of `getUriPhoto`.
     */
    suspend fun updateUriUploadPhoto(photoId: String, uri: String) =
        daoPhoto.updateUriUploadPhoto(photoId, uri)

    /**
     * Returns the scene's photos together with their bounding boxes, as one list from the photo
     * DAO.
     */
    suspend fun selectAllPhotoListDB(sceneId: String): List<PhotoWithBboxes> =
        daoPhoto.getAllPhotoFromDB(sceneId)

    /**
     * A null from the DAO counts as not offline, so callers always get a Boolean.
     */
    suspend fun selectIsVisitOffline(sceneId: String): Boolean =
        sceneDao.selectIsVisitOffline(sceneId) ?: false

    suspend fun selectExistProductsInScene(sceneId: String): List<Long> =
        productsExistScenesDao.selectAllExistProductsInScenes(sceneId)

    /**
     * Returns the DAO's mapping object as a whole, with no scene filter.
     */
    suspend fun selectProductMapping(): ProductMapping =
        productMappingDao.selectAllProductMapping()

    /**
     * The orientation is stored as an Int, and a null value becomes 0, for example when no row
     * matches.
     */
    suspend fun selectIsVertical(sceneId: String): Int =
        sceneDao.selectOrientation(sceneId) ?: 0

    suspend fun selectErrorBBox(sceneId: String, photoId: String): List<SendError> =
        sendErrorDao.selectAllRecognitionErrorBySceneIdAndPhotoId(sceneId, photoId)

    /**
     * The EAN list may be null, and it is passed on unchanged, so the DAO query decides what null
     * means.
     */
    suspend fun selectAllProducts(listEan: List<Long>?): List<AvailableProduct> =
        availableProductDao.selectAllProductByEAN(listEan)

    /**
     * The return type is non-null, so the DAO must find a product for the EAN code.
     */
    suspend fun getProduct(eanCode: Long): AvailableProduct =
        availableProductDao.getProduct(eanCode)

    suspend fun insertNewBBox(bbox: Bbox) =
        bboxDao.insertNewBBox(bbox)

    /**
     * Returns the full scene entity for the given id.
     */
    suspend fun selectScene(sceneId: String): Scene =
        sceneDao.selectSceneWithSceneId(sceneId)

    /**
     * Lists the photos recorded as deleted for the scene.
     */
    suspend fun selectDeletedPhotoInScene(sceneId: String): List<DeletedPhoto> =
        deletedPhotoDao.selectDeletedPhotoInScene(sceneId)
}
