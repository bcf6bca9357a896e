/*
 * One task of a visit; isCompleted is the only var, so it changes in place.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model

data class Task(
    val taskId: String,
    val visitId: String,
    val name: String,
    val state: Int,
    val required: Boolean?,
    var isCompleted: Boolean,
    val taskTemplateId: Long,
    val cloneNum: Int?
)
