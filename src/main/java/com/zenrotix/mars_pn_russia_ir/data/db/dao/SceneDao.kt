/*
 * Scene storage per visit: scenes are created, updated field by field and read by id, name, visit
 * or state. Orientation can be observed as a Flow, read once, set or cleared. Offline state and
 * photo counts are kept per scene.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import kotlinx.coroutines.flow.Flow

/**
 * Suspending access to scene_table.
 */
interface SceneDao {
    /**
     * Counts scenes flagged offline across all visits, with no visit filter.
     */
    suspend fun countOfflineScenes(): Int

    suspend fun deleteScene(sceneId: String?)

    suspend fun insertNewScene(scene: Scene?)

    /**
     * Flow of the orientation value, so the UI can follow updates instead of calling
     * selectOrientation again.
     */
    fun observeOrientation(sceneId: String?): Flow<Int>

    fun observeScenes(visitId: String?, state: Int): Flow<List<Scene>>

    suspend fun selectAllScenes(): List<Scene>

    suspend fun selectAllScenesForVisit(visitId: String?): List<Scene>

    suspend fun selectAllScenesWithArticleDmp(visitId: String?, articleDmp: Int): List<Scene>

    suspend fun selectAllScenesWithState(visitId: String?, state: Int): List<Scene>

    suspend fun selectIsSceneOffline(sceneId: String?): Boolean?

    suspend fun selectIsSceneWithPhoto(sceneId: String?): Boolean?

    suspend fun selectIsSceneWithPhotoOrNull(sceneId: String?): Boolean?

    suspend fun selectIsVisitOffline(visitId: String?): Boolean?

    suspend fun selectMainSceneWithVisit(visitId: String?, storeId: String?, state: Int, sceneName: String?): Scene?

    suspend fun selectOfflineScene(visitId: String?): Scene

    /**
     * Nullable because orientation can be cleared with setOrientationNull.
     */
    suspend fun selectOrientation(id: String?): Int?

    suspend fun selectPhotoCountScene(sceneId: String?): Int

    /**
     * Non-null result, unlike the nullable lookups, so callers get no null fallback for an unknown
     * scene.
     */
    suspend fun selectSceneAlreadyCreateAndSend(sceneId: String?): String

    suspend fun selectSceneBySceneNameAndVisitId(sceneName: String?, visitId: String?): Scene?

    suspend fun selectSceneNameFromSceneTable(sceneId: String?): String

    /**
     * Non-null Scene, unlike selectSceneWithSceneIdVisitId, which returns null when nothing
     * matches.
     */
    suspend fun selectSceneWithSceneId(sceneId: String?): Scene

    suspend fun selectSceneWithSceneIdVisitId(sceneId: String?, visitId: String?): Scene?

    suspend fun selectScenesWithPhotos(visitId: String?, state: Int): List<Scene>

    suspend fun setOrientationNull(sceneId: String?)

    suspend fun updateOfflineScene(isOfflineScene: Boolean, sceneId: String?)

    /**
     * isVertical is an Int, matching the Int type of selectOrientation and observeOrientation.
     */
    suspend fun updateOrientation(isVertical: Int, sceneId: String?)

    /**
     * Writes photoCount and withPhoto in one call, so the two fields are set together.
     */
    suspend fun updatePhotoCountInfoScene(photoCount: Int, withPhoto: Boolean, sceneId: String?)

    suspend fun updateSceneAlreadyCreateAndSend(alreadyCreateAndSend: String?, sceneId: String?)

    suspend fun updateSceneTemplateId(sceneTemplateId: Int, sceneId: String?)
}
