/*
 * Subscene record for Gson, tied to a scene by sceneId and to a template by idTemplate.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * cloneNum and isDeleted are nullable, so they stay null when their keys are absent.
 */
data class SubSceneDto(
    @SerializedName("subscene_id") val id: String,
    @SerializedName("subscene_template_id") val idTemplate: Int,
    @SerializedName("clone_num") val cloneNum: Int?,
    @SerializedName("scene_id") val sceneId: String,
    @SerializedName("is_deleted") val isDeleted: Int? = null
)
