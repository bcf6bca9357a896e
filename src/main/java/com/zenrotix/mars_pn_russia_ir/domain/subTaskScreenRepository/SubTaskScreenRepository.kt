/*
 * Builds and saves a scene's sub-scenes through the DAOs. selectSubSceneWithDependencies loads the
 * scene, its template's sub-scene templates and any saved sub-scenes, then turns each template
 * entry into a domain model, using the matching saved entity and its first photo where one exists.
 * insertSubSceneEntity turns a domain SubScene into an entity with fromSubSceneToSubSceneEntity,
 * which either creates a new id and clone number or loads the stored row, and then inserts it.
 */
package com.zenrotix.mars_pn_russia_ir.domain.subTaskScreenRepository

import android.util.Log
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SubSceneDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SubSceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.SubSceneEntity
import com.zenrotix.mars_pn_russia_ir.data.mapper.SubSceneMapper
import com.zenrotix.mars_pn_russia_ir.domain.model.SubScene
import java.util.UUID

import javax.inject.Inject
class SubTaskScreenRepository @Inject constructor (
    private val subSceneMapper: SubSceneMapper,
    private val sceneTemplateDao: SceneTemplateDao,
    private val subSceneDao: SubSceneDao,
    private val photoDao: PhotoDao,
    private val sceneDao: SceneDao
) {
    suspend fun selectAllScenesWithState(
        state: String?,
        visitId: Int
    ): List<Scene> {
        return sceneDao.selectAllScenesWithState(state, visitId)
    }

    /**
     * Builds the sub-scenes of a scene from its template, using the saved sub-scene
     * (and its first captured photo) where one exists for a template entry.
     *
     * @param sceneId The ID of the scene.
     * @return A List of SubScene models.
     */
    suspend fun selectSubSceneWithDependencies(
        sceneId: String
    ): List<SubScene> {
        // An unknown sceneId gives an empty list, and the later queries are not run.
        val scene = sceneDao.selectSceneWithSceneId(sceneId) ?: return emptyList()
        Log.d("SubTaskRep", "scene $scene")
        // A null sceneTemplateId, or a template that is not found, leaves the template list null,
        // so both branches below return an empty list.
        val sceneTemplate: SceneTemplateEntity? =  scene.sceneTemplateId
            ?.let { sceneTemplateDao.selectSceneTemplateById(it.toInt()) }
        val subSceneTemplateWithDependencies: List<SubSceneTemplateEntity>? = sceneTemplate?.subSceneTemplateEntity
        val subScenesEntity: List<SubSceneEntity>? = subSceneDao.selectSubScenesBySceneId(sceneId)
        Log.d("SubTaskRep", "subScenesEntity $subScenesEntity")
        // With no saved sub-scenes, every template entry is built from the template alone.
        return if (subScenesEntity.isNullOrEmpty()) {
            subSceneTemplateWithDependencies?.map { subSceneMapper.fromTemplateWithDependenciesToDomain(it, sceneId) }
                ?: emptyList()
        } else {
            subSceneTemplateWithDependencies?.map { subScene ->
                val the: SubSceneEntity? = subScenesEntity.firstOrNull{ it.idTemplate == subScene.id }
                if (the == null) {
                    subSceneMapper.fromTemplateWithDependenciesToDomain(subScene, sceneId)
                } else {
                    // This runs one photo query for each template entry that has a saved
                    // sub-scene.
                    val firstPhotoUri = photoDao.selectFirstPhotoCaptureSubScene(the.id)

                    subSceneMapper.fromEntityWithDependenciesToDomain(the, subScene, firstPhotoUri)
                }
            } ?: emptyList()
        }
    }

    /**
     * The returned entity is the one inserted, so for a new sub-scene it carries the id generated
     * below.
     */
    suspend fun insertSubSceneEntity(subScene: SubScene, sceneId: String): SubSceneEntity {
        val subSceneEntity = fromSubSceneToSubSceneEntity(subScene)
        subSceneDao.insertSubSceneEntity(subSceneEntity)
        return subSceneEntity
    }
    suspend fun fromSubSceneToSubSceneEntity(subScene: SubScene): SubSceneEntity {

        val subSceneId = subScene.id
        // This branch changes the SubScene passed in, setting its id and cloneNum, so the caller's
        // object also gets the new id.
        if (subSceneId.isNullOrEmpty()) {
            val newUUID:String = UUID.randomUUID().toString()
            subScene.id = newUUID
            val number: Int = extractNumberAfterHash(subScene.subSceneName)
            subScene.cloneNum = number
            return subSceneMapper.fromDomainToEntity(subScene, newUUID)


        } else {
            val subSceneEntity = subSceneDao.selectSubSceneById(subSceneId)
            // If the id is set but no row exists, this throws instead of creating a new entity.
            return subSceneEntity ?: throw  IllegalArgumentException("subSceneId null in entity")
        }
    }
    private fun extractNumberAfterHash(input: String): Int {

        // Matches '#', optional whitespace, then digits, and takes the first match: "Shelf # 12,
        // #5" gives 12, and "Shelf" gives 1.
        val regex = Regex("#\\s*(\\d+)")

        val matchResult = regex.find(input)
        return if (matchResult != null) {
           matchResult.groupValues[1].toInt()
        } else {
            1
        }
    }


}
