/*
 * Reads the scene templates for one store list and scene type by passing both values straight to
 * the DAO, with no mapping or dispatcher switch, so the call runs in the caller's coroutine
 * context.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.sceneTemplateRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.domain.sceneTemplateRepository.SceneTemplateRepository

class SceneTemplateRepositoryImpl(
    private val sceneTemplateDao: SceneTemplateDao,
) : SceneTemplateRepository {
    override suspend fun selectSceneTemplate(
        storeListId: String,
        sceneType: Int
    ): List<SceneTemplateEntity> {
        return sceneTemplateDao.selectAllScenesTemplateFromDB(storeListId, sceneType)
    }
}
