/*
 * Holds one subscene record that Gson maps from snake_case JSON keys, linking a subscene to its
 * template, clone number and parent scene.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import com.google.gson.annotations.SerializedName

data class SubSceneEntity(
    @SerializedName(value = "subscene_id") val id: String,
    @SerializedName(value = "subscene_template_id") val idTemplate: Int,
    @SerializedName(value = "clone_num") val cloneNum: Int,
    @SerializedName(value = "scene_id") val sceneId: String,
    @SerializedName(value = "is_deleted") val isDeleted: Int? = null
)
