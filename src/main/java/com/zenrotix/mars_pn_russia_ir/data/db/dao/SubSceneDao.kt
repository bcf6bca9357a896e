package com.zenrotix.mars_pn_russia_ir.data.db.dao

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.SubSceneEntity

/**
 * DAO interface for sub-scene operations.
 */
interface SubSceneDao {
    /**
     * Insert the given sub-scene entity.
     *
     * @param entity            sub-scene entity to save
     */
    suspend fun insertSubSceneEntity(entity: SubSceneEntity?)

    /**
     * Select sub-scene entity by its ID.
     *
     * @param subSceneId        sub-scene ID
     * @return sub-scene entity
     */
    suspend fun selectSubSceneById(subSceneId: String?): SubSceneEntity?

    /**
     * Select list of sub-scene entities by scene ID.
     *
     * @param sceneId           scene ID
     * @return list of sub-scene entities
     */
    suspend fun selectSubScenesBySceneId(sceneId: String?): List<SubSceneEntity>
}
