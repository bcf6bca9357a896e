/*
 * Suspend wrappers over the available-product, scene and photo DAOs: counting products the DAO
 * reports as having null images, listing all available products and all scenes, and reading or
 * deleting a single photo by id.
 */
package com.zenrotix.mars_pn_russia_ir.domain.storeListRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi

import javax.inject.Inject
class StoreListRepository @Inject constructor(
    private val api: ServerApi,
    private val storeDao: StoreDao,
    private val availableProductDao: AvailableProductDao,
    private val sceneDao: SceneDao,
    private val photoDao: PhotoDao
) {
    suspend fun getNullImagesAvailableProduct(): Int {
        // The whole list is loaded only to take its size, so an empty result yields 0.
        return availableProductDao.getNullImagesAvailableProduct().size
    }


    suspend fun getAvailableProductListFromDb(): List<AvailableProduct>{
        return availableProductDao.getAvailableProductListFromDb()
    }

    suspend fun selectAllScenes(): List<Scene>{
        return sceneDao.selectAllScenes()
    }

    suspend fun selectPhoto(photoId: String): Photo?{
        // Null comes back from the DAO when no photo has that id.
        return photoDao.selectPhoto(photoId)
    }

    suspend fun deletePhoto(photoId: String){
        // Returns the DAO call's Unit result, so callers get no count or flag showing whether a
        // photo was removed.
        return photoDao.deletePhoto(photoId)
    }

    companion object{
        const val TAG = "StoreListRepo"
    }

}
