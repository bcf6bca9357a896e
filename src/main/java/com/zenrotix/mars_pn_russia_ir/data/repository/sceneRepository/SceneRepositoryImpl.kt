/*
 * Passes scene reads and writes straight through to the scene DAO, keyed either by visit id and
 * state or by scene id. Query results, including the observed Flow, come back exactly as the DAO
 * returns them, with one exception for a null list.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.sceneRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.domain.sceneRepository.SceneRepository
import kotlinx.coroutines.flow.Flow

class SceneRepositoryImpl(
    private val sceneDao: SceneDao,
) : SceneRepository {
    override suspend fun insertNewScene(scene: Scene) {
        return sceneDao.insertNewScene(scene)
    }

    override suspend fun updateSceneTemplateId(templateId: Int, sceneId: String) {
        return sceneDao.updateSceneTemplateId(templateId, sceneId)
    }

    override suspend fun selectAllScenesWithState(visitId: String, state: Int): List<Scene> {
        return sceneDao.selectAllScenesWithState(visitId, state)
    }
    override suspend fun selectAllScenesWithArticleDmp(
        visitId: String,
        state: Int
    ): List<Scene> {
        // This is the only query that turns a null DAO result into an empty list, so callers
        // always receive a non-null list here.
        return sceneDao.selectAllScenesWithArticleDmp(visitId, state) ?: emptyList()
    }
    override suspend fun selectScenesWithPhotos(visitId: String, state: Int): List<Scene> {
        return sceneDao.selectScenesWithPhotos(visitId, state)
    }
    /**
     * This method is not suspend: it hands back the DAO's Flow without collecting it, and no query
     * work runs until a caller collects.
     */
    override fun observeScenes(visitId: String, state: Int): Flow<List<Scene>> {
        return sceneDao.observeScenes(visitId, state)
    }
    override suspend fun deleteScene(sceneId: String)  {
        return sceneDao.deleteScene(sceneId)
    }

}
