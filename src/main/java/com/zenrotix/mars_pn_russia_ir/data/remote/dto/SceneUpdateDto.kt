/*
 * Holds one scene update, mapped by Gson to snake_case JSON keys.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * photoCount defaults to 0, but sceneTemplateId and cloneNum must be passed, even as null.
 */
class SceneUpdateDto(
    @SerializedName("scene_id")
    val id: String,
    @SerializedName("mp_photo_count")
    var photoCount: Int = 0,
    @SerializedName("scene_template_id")
    var sceneTemplateId: Int?,
    @SerializedName("clone_num")
    var cloneNum: Int?,
    @SerializedName("mp_order")
    var sceneOrder: Int? = null,
    @SerializedName("article")
    val article: Long? = null
)
