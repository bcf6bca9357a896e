/*
 * Converts scene templates from DTO to entity and from entity to domain model. It carries the
 * owning store's id and copies nested sub-scene templates as id, name and required only.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper

import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SubSceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SceneTemplateDto
import com.zenrotix.mars_pn_russia_ir.domain.model.SceneTemplate
import com.zenrotix.mars_pn_russia_ir.domain.model.SubSceneTemplate

class SceneTemplateMapper {
    /**
     * parentId is not part of the DTO. StoreMapper passes the store's id here, so each template
     * entity is linked to its store through storeParentId.
     */
    fun fromDTOtoEntity(
        dto: SceneTemplateDto,
        parentId: String,
    ): SceneTemplateEntity {
        // A null subSceneTemplate list is stored as an empty list, never as null.
        return SceneTemplateEntity(
            storeParentId = parentId,
            id = dto.id,
            type = dto.type,
            name = dto.name,
            state = dto.state,
            cloneable = dto.cloneable,
            classificationType = dto.classificationType,
            detectionType = dto.detectionType,
            required = dto.required,
            subSceneTemplateEntity = dto.subSceneTemplate?.map { SubSceneTemplateEntity(id = it.id, name = it.name, required = it.required) }
                .orEmpty(),

            sceneOrder = dto.sceneOrder,
            instancesCount = dto.instancesCount
        )
    }

    /**
     * The parameter named dto is the entity. storeParentId comes from the argument rather than
     * from the entity, and a null sub-scene list again becomes empty.
     */
    fun fromEntityToModel(
        dto: SceneTemplateEntity,
        storeParentId: String,
    ): SceneTemplate {
        return SceneTemplate(
            storeParentId = storeParentId,
            id = dto.id,
            type = dto.type,
            name = dto.name,
            state = dto.state,
            cloneable = dto.cloneable,
            classificationType = dto.classificationType,
            detectionType = dto.detectionType,
            required = dto.required,
            subSceneTemplate = dto.subSceneTemplateEntity?.map { SubSceneTemplate(id = it.id, name = it.name, required = it.required) }
                .orEmpty(),
            sceneOrder = dto.sceneOrder,
            instancesCount = dto.instancesCount
        )
    }
}
