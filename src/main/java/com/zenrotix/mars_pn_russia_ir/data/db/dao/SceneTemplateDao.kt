/*
 * Declares the suspending operations for scene templates. Most of them are keyed by a store id,
 * and lookups go by scene name, type, template id or row id. Single-row lookups return a nullable
 * SceneTemplateEntity, except selectSceneTemplateById, whose declared return type is non-null.
 * Multi-row lookups return a List.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity

/**
 * Suspending access to scene_template_table.
 */
interface SceneTemplateDao {
    suspend fun deleteSceneTemplate(storeId: String?)

    suspend fun getSceneTemplateRowCount(templateId: Int, storeId: String?): Int

    suspend fun hasMWStateInVisitScenes(visitId: String?, firstState: Int, secondState: Int): Boolean

    /**
     * Takes a SceneTemplateEntity, not the Scene that SceneDao.insertNewScene takes.
     */
    suspend fun insertNewScene(sceneTemplate: SceneTemplateEntity?)

    suspend fun selectAllScenesFromDBByStoreId(storeId: String?): List<SceneTemplateEntity>

    suspend fun selectAllScenesTemplateFromDB(storeId: String?, type: Int): List<SceneTemplateEntity>

    suspend fun selectDetectionType(storeId: String?, sceneName: String?): Int

    /**
     * Takes the same keys as selectMainScenes below but yields one nullable entity instead of a
     * list.
     */
    suspend fun selectMainScene(storeId: String?, type: Int, sceneName: String?): SceneTemplateEntity?

    suspend fun selectMainScenes(storeId: String?, type: Int, sceneName: String?): List<SceneTemplateEntity>

    suspend fun selectSceneTemplate(storeId: String?, sceneName: String?): SceneTemplateEntity?

    /**
     * Looks up by id, whereas selectSceneTemplateByTemplateId also needs storeId.
     */
    suspend fun selectSceneTemplateById(id: Int): SceneTemplateEntity

    /**
     * The result is nullable, unlike selectSceneTemplateById, so a caller must handle a template
     * that is not found.
     */
    suspend fun selectSceneTemplateByTemplateId(templateId: Int, storeId: String?): SceneTemplateEntity?
}
