/*
 * Reads the ScenesList of a visit and reads or sets the offline flag of one scene in it.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ScenesList

interface ScenesListDao {
    suspend fun selectAllScenesList(visitId: String?): ScenesList?

    suspend fun selectIsOfflineScene(sceneId: String?): Boolean

    suspend fun updateOfflineScene(isOfflineScene: Boolean, sceneId: String?)
}
