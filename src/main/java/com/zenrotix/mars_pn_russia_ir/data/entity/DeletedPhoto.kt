/*
 * Pairs a deleted photo's ID with its scene ID, as read from JSON.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity

import com.google.gson.annotations.SerializedName

data class DeletedPhoto(
    @SerializedName("photo_id")
    val photoId: String,
    @SerializedName("scene_id")
    val sceneId: String
)
