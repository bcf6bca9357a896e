/*
 * Scene storage for a visit, mostly filtered by visit and state: suspending queries, inserts,
 * deletes and template id updates, plus observeScenes, which returns the matching scenes as a
 * Flow.
 */
package com.zenrotix.mars_pn_russia_ir.domain.sceneRepository

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import kotlinx.coroutines.flow.Flow

interface SceneRepository {
    suspend fun selectScenesWithPhotos(visitId: String, state: Int): List<Scene>
    suspend fun updateSceneTemplateId(templateId: Int, sceneId: String)
    suspend fun insertNewScene(scene: Scene)
    suspend fun deleteScene(sceneId: String)
    suspend fun selectAllScenesWithState(visitId: String, state: Int): List<Scene>
    suspend fun selectAllScenesWithArticleDmp(visitId: String, state: Int): List<Scene>
    fun observeScenes(visitId: String, state: Int): Flow<List<Scene>>
}
