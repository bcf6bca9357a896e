/*
 * Builds a domain Task by joining a task's ids and clone number with its template's name, state
 * and required flag.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper

import com.zenrotix.mars_pn_russia_ir.data.entity.store.TaskTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.TaskEntity
import com.zenrotix.mars_pn_russia_ir.domain.model.Task

class TaskMapper {

    /**
     * requiredToStartDay comes from the caller, apart from the template's nullable required flag,
     * which passes through unchanged.
     */
    fun fromEntityWithDependenciesToDomain(
        entity: TaskEntity,
        template: TaskTemplateEntity,
        required: Boolean
    ) =
        Task(
            taskId = entity.taskId,
            visitId = entity.visitId,
            name = template.name,
            state = template.state,
            required = template.required,
            requiredToStartDay = required,
            taskTemplateId = entity.taskTemplateId,
            cloneNum = entity.cloneNum
        )
}
