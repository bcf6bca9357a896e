package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import fh.c_2

/**
 * required is nullable yet has no default, so it must always be passed; other optional fields
 * default to null.
 */
data class SceneTemplateDto(
    @c_2("id")
    val id: Int,
    @c_2("st_type")
    val type: String,
    @c_2("st_name")
    val name: String,
    @c_2("state")
    val state: Int,
    @c_2("cloneable")
    val cloneable: Boolean,
    @c_2("classification_type")
    val classificationType: Int? = null,
    @c_2("detection_type")
    val detectionType: Int? = null,
    @c_2("required")
    val required: Boolean?,
    @c_2("subscene_templates")
    var subSceneTemplate: List<SubSceneTemplateDto>? = null,
    @c_2("mp_order")
    val sceneOrder: Int? = null,
    @c_2("instances_count")
    val instancesCount: Int? = null
)
