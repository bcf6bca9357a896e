/*
 * Thin suspend wrappers that pass a group id and state, or a scene id, straight to the
 * scene-template, photo and scene DAOs and return their results unchanged, with no caching or
 * mapping.
 */
package com.zenrotix.mars_pn_russia_ir.domain.resultScenesListRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity

import javax.inject.Inject
class ResultScenesListRepository @Inject constructor(
    private val photoDao: PhotoDao,
    private val sceneTemplateDao: SceneTemplateDao,
    private val sceneDao : SceneDao
) {
    suspend fun selectMainScene(groupId: String, state: Int): SceneTemplateEntity?{
        // The third argument is always the fixed string "main"; the result is null when the DAO
        // finds no matching template.
        return sceneTemplateDao.selectMainScene(groupId, state, "main")
    }
    suspend fun getPhotoFromShelf(sceneId: String): List<Photo>{
        // Despite the shelf wording, the lookup is keyed only by scene id through the DAO's
        // per-scene photo query.
        return photoDao.getAllPhotoFromScene(sceneId)
    }

    suspend fun selectAllScenesWithState(groupId: String, state:Int): List<Scene>{
        return sceneDao.selectAllScenesWithState(groupId, state)
    }

}
