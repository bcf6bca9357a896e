/*
 * Converts task templates from network DTO to stored entity and from entity to domain model,
 * tagging each with a store parent id supplied by the caller.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper

import com.zenrotix.mars_pn_russia_ir.data.entity.store.TaskTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.TaskTemplateDto
import com.zenrotix.mars_pn_russia_ir.domain.model.TaskTemplate

class TaskTemplateMapper {

    /**
     * tableId is not set, so it takes the entity default of 0.
     */
    fun fromDTOtoEntity(dto: TaskTemplateDto, parentId: String) =
        TaskTemplateEntity(
            id = dto.id,
            name = dto.name,
            type = dto.type,
            state = dto.state,
            required = dto.required,
            storeParentId = parentId
        )

    /**
     * The parentId argument replaces the entity's own storeParentId, and tableId is not carried
     * over.
     */
    fun fromEntityToModel(dto: TaskTemplateEntity, parentId: String) =
        TaskTemplate(
            id = dto.id,
            name = dto.name,
            type = dto.type,
            state = dto.state,
            required = dto.required,
            storeParentId = parentId
        )
}
