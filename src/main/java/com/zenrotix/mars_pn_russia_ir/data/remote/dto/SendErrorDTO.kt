/*
 * Has the same JSON shape as SendError but no Parcel support, and bbox_id may be null, so a report
 * without a box id is allowed.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

data class SendErrorDTO(
    @SerializedName("scene_id")
    val sceneId: String,
    @SerializedName("bbox_id")
    val bboxId: String?,
    @SerializedName("photo_id")
    val photoId: String,
    @SerializedName("correct_ean")
    val correctEan: Long,
    @SerializedName("x1")
    val x1: Float? = null,
    @SerializedName("y1")
    val y1: Float? = null,
    @SerializedName("x2")
    val x2: Float? = null,
    @SerializedName("y2")
    val y2: Float? = null
)
