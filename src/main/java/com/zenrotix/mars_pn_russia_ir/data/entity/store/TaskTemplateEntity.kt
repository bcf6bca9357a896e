/*
 * Stored task template row; tableId defaults to 0 and storeParentId to null when not given.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.store

data class TaskTemplateEntity(
    val tableId: Long = 0L,
    val id: Long,
    val name: String,
    val type: String,
    val state: Int,
    val required: Boolean?,
    val storeParentId: String? = null
)
