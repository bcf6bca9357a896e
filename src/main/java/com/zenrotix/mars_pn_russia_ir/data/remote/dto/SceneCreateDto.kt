/*
 * Describes a scene that Gson maps from JSON keys such as scene_id and visit_id; photoCount,
 * sceneTemplateId, cloneNum and sceneOrder are var, so they can be changed after parsing.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

data class SceneCreateDto (
    @SerializedName("scene_id")
    val id: String,
    @SerializedName("visit_id")
    val visitId: String,
    @SerializedName("scene_name")
    val sceneName: String,
    @SerializedName("state")
    val state: Int,
    @SerializedName("mp_photo_count")
    var photoCount: Int = 0,
    @SerializedName("scene_template_id")
    var sceneTemplateId: Int?,
    @SerializedName("clone_num")
    var cloneNum: Int?,
    @SerializedName("mp_order")
    var sceneOrder: Int? = null,
    @SerializedName("article")
    val articleDmp: Long? = null
)
