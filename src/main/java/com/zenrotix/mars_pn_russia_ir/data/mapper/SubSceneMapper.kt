/*
 * Builds domain sub-scenes from their templates, with or without a stored entity. It also converts
 * sub-scenes to entities for storage and entities to API DTOs. The template supplies the name and
 * required flag, while the entity supplies id, clone number and deletion state.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper

import com.zenrotix.mars_pn_russia_ir.data.entity.store.SubSceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.SubSceneEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SubSceneDto
import com.zenrotix.mars_pn_russia_ir.domain.model.SubScene

class SubSceneMapper {
    /**
     * Builds a sub-scene from its template alone, before any entity exists; id, cloneNum and
     * isDeleted are left to SubScene's defaults.
     */
    fun fromTemplateWithDependenciesToDomain(
        template: SubSceneTemplateEntity,
        sceneId: String
    ): SubScene {
        return SubScene(
            idTemplate = template.id,
            subSceneName = template.name,
            required = template.required,
            sceneId = sceneId,
        )
    }

    /**
     * subSceneName and required come from the template, not the entity; the third argument is
     * the sub-scene's first photo.
     */
    fun fromEntityWithDependenciesToDomain(
        entity: SubSceneEntity,
        template: SubSceneTemplateEntity,
        sceneName: String?
    ): SubScene {
        return SubScene(
            id = entity.id,
            idTemplate = template.id,
            subSceneName = template.name,
            required = template.required,
            sceneId = entity.sceneId,
            firstPhotoUrl = sceneName,
            cloneNum = entity.cloneNum,
            isDeleted = entity.isDeleted,
        )
    }

    /**
     * The entity id comes from subSceneId, not from domain.id. cloneNum must be set, because !!
     * throws NullPointerException on null.
     */
    fun fromDomainToEntity(domain: SubScene, subSceneId: String): SubSceneEntity {
        return SubSceneEntity(
            id = subSceneId,
            idTemplate = domain.idTemplate,
            cloneNum = domain.cloneNum!!,
            sceneId = domain.sceneId,
            isDeleted = domain.isDeleted
        )
    }

    /**
     * Copies the five stored fields unchanged. Name and required are not sent because the entity
     * does not hold them; they come from the template.
     */
    fun fromEntityToApi(entity: SubSceneEntity): SubSceneDto {
        return SubSceneDto(
            id = entity.id,
            idTemplate = entity.idTemplate,
            cloneNum = entity.cloneNum,
            sceneId = entity.sceneId,
            isDeleted = entity.isDeleted,
        )
    }
}
