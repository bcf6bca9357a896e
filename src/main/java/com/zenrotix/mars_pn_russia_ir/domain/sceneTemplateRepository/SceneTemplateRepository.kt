/*
 * Looks up the scene templates of one store list for a given scene type.
 */
package com.zenrotix.mars_pn_russia_ir.domain.sceneTemplateRepository

import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity

interface SceneTemplateRepository {
    suspend fun selectSceneTemplate(storeListId: String, sceneType: Int): List<SceneTemplateEntity>
}
