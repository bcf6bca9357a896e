/*
 * Turns store DTOs into store entities and scene-template entities for storage, and turns stored
 * store records back into domain Store objects. SceneTemplateMapper handles the templates, and
 * each store's id is passed down as their parent id. Stores and templates travel in separate
 * lists, linked only by that id.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper

import com.zenrotix.mars_pn_russia_ir.data.entity.room.StoreWithSceneTemplates
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.store.StoreEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.StoreDto
import com.zenrotix.mars_pn_russia_ir.domain.model.SceneTemplate
import com.zenrotix.mars_pn_russia_ir.domain.model.Store

class StoreMapper(
    private val sceneMapper: SceneTemplateMapper,
) {
    /**
     * Flattens the input into two lists in input order: one StoreEntity per DTO, and every
     * template of every store tagged with that store's id. For example, store A with three
     * templates and store B with none give two stores and three templates, all with parent A. A
     * null scenesTemplate adds nothing.
     */
    fun fromDTOtoEntities(dtos: List<StoreDto>): Pair<List<StoreEntity>, List<SceneTemplateEntity>> {
        val storesEntity = mutableListOf<StoreEntity>()
        val storeTemplatesEntity = mutableListOf<SceneTemplateEntity>()

        dtos.forEach { dto ->
            storesEntity.add(
                fromDTOtoEntity(dto),
            )
            // Inside this lambda, it is the template DTO and dto is still the outer store, so
            // parentId is the store's id.
            val scenesTemplate = dto.scenesTemplate?.map {
                sceneMapper.fromDTOtoEntity(
                    dto = it,
                    parentId = dto.id,
                )
            }.orEmpty()
            storeTemplatesEntity.addAll(scenesTemplate)
        }
        return Pair(storesEntity, storeTemplatesEntity)
    }

    /**
     * Copies the eight store fields by name; templates are not part of StoreEntity.
     */
    fun fromDTOtoEntity(
        dto: StoreDto,
    ): StoreEntity = StoreEntity(
        id = dto.id,
        storeAddress = dto.storeAddress,
        storeName = dto.storeName,
        latitude = dto.latitude,
        longitude = dto.longitude,
        storeLogo = dto.storeLogo,
        storeIdMT = dto.storeIdMT,
        chicagoCode = dto.chicagoCode,
    )

    /**
     * Returns one Store per entry, in input order, built from storeEntity alone.
     */
    fun fromEntitiesToModel(
        storeWithSceneTemplates: List<StoreWithSceneTemplates>,
    ): List<Store> {
        val stores = mutableListOf<Store>()
        val sceneTemplates = mutableListOf<SceneTemplate>()
        storeWithSceneTemplates.forEach { dto ->
            stores.add(
                fromEntityToModel(entity = dto.storeEntity),
            )
            val scenesTemplate = dto.sceneTemplateEntities?.map {
                sceneMapper.fromEntityToModel(
                    dto = it,
                    storeParentId = dto.storeEntity.id,
                )
            }.orEmpty()
            sceneTemplates.addAll(scenesTemplate)
        }

        return stores
    }

    /**
     * A null argument returns null; otherwise the Store is built from storeEntity alone.
     */
    fun fromEntityPOJOToModel(
        storeWithSceneTemplates: StoreWithSceneTemplates?,
    ): Store? {
        if (storeWithSceneTemplates == null) {
            return null
        }
        val stores: Store = fromEntityToModel(
            entity = storeWithSceneTemplates.storeEntity,
        )
        val sceneTemplates = mutableListOf<SceneTemplate>()
        val scenesTemplate = storeWithSceneTemplates.sceneTemplateEntities?.map {
            sceneMapper.fromEntityToModel(
                dto = it,
                storeParentId = storeWithSceneTemplates.storeEntity.id,
            )
        }.orEmpty()
        sceneTemplates.addAll(scenesTemplate)
        return stores
    }

    /**
     * A plain copy of the same eight fields, shared by both methods above.
     */
    fun fromEntityToModel(
        entity: StoreEntity,
    ): Store {
        return Store(
            id = entity.id,
            storeAddress = entity.storeAddress,
            storeName = entity.storeName,
            latitude = entity.latitude,
            longitude = entity.longitude,
            storeLogo = entity.storeLogo,
            storeIdMT = entity.storeIdMT,
            chicagoCode = entity.chicagoCode,
        )
    }
}
