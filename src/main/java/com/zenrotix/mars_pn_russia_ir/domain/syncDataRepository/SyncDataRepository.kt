/*
 * Hands each photo, scene and visit read or write needed during syncing to one DAO call and
 * returns that call's result unchanged. The repository holds no state beyond its injected
 * dependencies. Any order between calls, such as marking a photo uploaded before deleting it, is
 * left to the callers.
 */
package com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi

import javax.inject.Inject
class SyncDataRepository @Inject constructor(
    private val api: ServerApi,
    private val storeDao: StoreDao,
    private val sceneDao: SceneDao,
    private val photoDao: PhotoDao,
    private val sceneTemplateDao: SceneTemplateDao,
    private val visitDao: VisitDao,
) {
    companion object {
        const val TAG = "SyncDataRepository"
    }

    /**
     * The photo is found by its URI string rather than its id, and its upload flag is set to
     * state.
     */
    suspend fun updateStateUploadFile(uriPhoto: String, state: Boolean) {
        photoDao.updateStateUploadFile(uriPhoto, state)
    }

    /**
     * Returns whatever the DAO's error-or-null download query yields.
     */
    suspend fun selectUnloadedPhotoFromDB(): List<Photo> {
        return photoDao.getAllPhotoDownloadErrorOrNull()
    }

    suspend fun selectAllScenes(): List<Scene> {
        return sceneDao.selectAllScenes()
    }

    suspend fun selectPhoto(id: String): Photo? {
        return photoDao.selectPhoto(id)
    }

    /**
     * The lookup uses a scene id, so callers pass a photo's scene id to get its scene, or null if
     * there is none.
     */
    suspend fun selectSceneByPhoto(sceneId: String): Scene? {
        return sceneDao.selectSceneWithSceneId(sceneId)
    }

    suspend fun deletePhoto(photoId: String) {
        photoDao.deletePhoto(photoId)
    }

    /**
     * Null when the DAO finds no vCode for the visit.
     */
    suspend fun getVCodeFromStorage(visitId: String): Int? {
        return visitDao.getVCode(visitId)
    }
}
