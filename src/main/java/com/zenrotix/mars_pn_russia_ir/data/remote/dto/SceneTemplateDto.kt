/*
 * Describes a scene template that Gson reads from JSON, including its nested subscene templates,
 * display order and instance count.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * required has no default value, so Kotlin callers must always pass it; subSceneTemplate is the
 * only var field, so it alone can be replaced after parsing.
 */
data class SceneTemplateDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("st_type")
    val type: String,
    @SerializedName("st_name")
    val name: String,
    @SerializedName("state")
    val state: Int,
    @SerializedName("cloneable")
    val cloneable: Boolean,
    @SerializedName("classification_type")
    val classificationType: Int? = null,
    @SerializedName("detection_type")
    val detectionType: Int? = null,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("subscene_templates")
    var subSceneTemplate: List<SubSceneTemplateDto>? = null,
    @SerializedName("mp_order")
    val sceneOrder: Int? = null,
    @SerializedName("instances_count")
    val instancesCount: Int? = null
)
