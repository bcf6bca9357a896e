/*
 * Holds one scene template: its id, type, name and state, whether it can be cloned, optional
 * ordering and instance count, and nested sub-scene templates.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.store

data class SceneTemplateEntity (
    val tableId: Long = 0,
    val storeParentId: String? = null,
    val id: Int,
    val type: String,
    val name: String,
    val state: Int,
    val cloneable: Boolean,
    val classificationType: Int? = null,
    val detectionType: Int? = null,
    @Deprecated(message = "tempBool")
    val required: Boolean?,
    var subSceneTemplateEntity: List<SubSceneTemplateEntity>? = null,
    val sceneOrder: Int? = null,
    val instancesCount: Int? = null
)
