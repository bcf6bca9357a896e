/*
 * Serves the task screen by mapping most calls to a single DAO query or update for scenes, scene
 * templates, photos, visits or stores. updateScene is the only method that does two things: it
 * writes the scene's photo count and sent flag, then schedules the add-scene worker through
 * WorkManagerRepository. getVCodeFlow lets callers observe the visit code as it changes, while
 * updateCode reads it once.
 */
package com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TaskScreenRepository @Inject constructor(
    private val photoDao: PhotoDao,
    private val visitDao: VisitDao,
    private val sceneDao: SceneDao,
    private val sceneTemplateDao: SceneTemplateDao,
    private val storeDao: StoreDao,
    private val api: ServerApi,
    private val workManagerRepository: WorkManagerRepository,
) {

    companion object {
        const val TAG = "TaskScreenRep"
    }

    fun getVCodeFlow(visitId: String): Flow<Int?> {
        return visitDao.getVCodeFlow(visitId)
    }

    suspend fun updateFlagGetResult(visitId: String, flagGetResult: String) {
        visitDao.updateFlagGetResultOk(visitId, flagGetResult)
    }

    suspend fun selectIsSceneWithPhoto(sceneId: String): Boolean {
        // Comparing with true turns a null from the DAO into false, so a missing scene counts as
        // having no photos.
        return sceneDao.selectIsSceneWithPhoto(sceneId) == true
    }

    suspend fun selectMainScenesTemplate(visitId: String, state: Int): List<SceneTemplateEntity> {
        // The fixed "main" literal limits results to main templates. selectSceneTemplate applies
        // no such filter.
        return sceneTemplateDao.selectMainScenes(visitId, state, "main")
    }

    suspend fun deleteScene(sceneId: String) {
        sceneDao.deleteScene(sceneId)
    }

    suspend fun selectAllScenesWithState(visitId: String, state: Int): List<Scene> {
        return sceneDao.selectAllScenesWithState(visitId, state)
    }

    suspend fun selectSceneBySceneIdFromDB(sceneId: String): Scene? {
        return sceneDao.selectSceneWithSceneId(sceneId)
    }

    /**
     * The return type is non-null, so the DAO must return a value for the visit.
     */
    suspend fun selectStoreIdMT(visitId: String): String {
        return storeDao.selectStoreIdMT(visitId)
    }

    suspend fun updateScene(
        countPhoto: Int,
        alreadyCreateAndSend: Boolean,
        visitId: String,
        userIdMT: String?,
        userId: String?,
        sceneId: String,
    ) {
        // The database write comes first, so the worker is only created if this update does not
        // throw.
        sceneDao.updatePhotoCountInfoScene(countPhoto, alreadyCreateAndSend, sceneId)

        // Null user ids are passed to the worker setup unchanged.
        workManagerRepository.createWorkerForAddScene(visitId, userIdMT, userId, sceneId)
    }

    /**
     * Returns the stored orientation as a nullable Int, not a Boolean.
     */
    suspend fun selectIsVertical(sceneId: String): Int? {
        return sceneDao.selectOrientation(sceneId)
    }

    suspend fun selectAllOriginalPhoto(sceneId: String?): List<Photo> {
        return photoDao.selectAllOriginalPhoto(sceneId)
    }

    suspend fun selectProcessedPhoto(fileMain: String): Photo? {
        return photoDao.selectProcessedPhoto(fileMain)
    }

    suspend fun selectPhoto(photoId: String): Photo? {
        return photoDao.selectPhoto(photoId)
    }

    /**
     * The sent flag is read and written as a String here, while updateScene passes it as a Boolean
     * through a different DAO method.
     */
    suspend fun selectSceneAlreadyCreateAndSend(sceneId: String): String? {
        return sceneDao.selectSceneAlreadyCreateAndSend(sceneId)
    }

    suspend fun updateSceneAlreadyCreateAndSend(sceneId: String, state: String) {
        sceneDao.updateSceneAlreadyCreateAndSend(sceneId, state)
    }

    suspend fun selectAllPhotoInScene(sceneId: String): List<Photo> {
        return photoDao.getAllPhotoFromScene(sceneId)
    }

    suspend fun selectAllScenesTemplate(
        visitId: String,
        state: Int,
    ): ArrayList<Scene> {
        // This runs the same query as selectAllScenesWithState, but copies the result into a new
        // ArrayList that callers can change.
        return ArrayList(sceneDao.selectAllScenesWithState(visitId, state))
    }

    suspend fun deletePhoto(photoId: String) {
        photoDao.deletePhoto(photoId)
    }

    suspend fun selectSceneTemplateById(sceneTemplateId: Int): SceneTemplateEntity? {
        return sceneTemplateDao.selectSceneTemplateById(sceneTemplateId)
    }

    /**
     * This only reads the vCode and writes nothing.
     */
    suspend fun updateCode(taskUidVisit: String): Int? {
        return visitDao.getVCode(taskUidVisit)
    }

    suspend fun selectSceneTemplate(visitId: String, state: Int): List<SceneTemplateEntity> {
        return sceneTemplateDao.selectAllScenesTemplateFromDB(visitId, state)
    }
}
