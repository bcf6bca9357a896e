/*
 * Gson-mapped photo record. Every field is nullable and defaults to null, so any subset of keys
 * can be set, and keys missing from the JSON stay null.
 */
package com.zenrotix.mars_pn_russia_ir.data.retrofitData

import com.google.gson.annotations.SerializedName

data class UploadPhoto(
    @SerializedName("photo_id")
    val photoId: String? = null,
    @SerializedName("scene_id")
    val sceneId: String? = null,
    @SerializedName("scene_type")
    val sceneType: String? = null,
    @SerializedName("ts")
    val ts: String? = null,
    @SerializedName("visit_id")
    val visitId: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("photo_url")
    val photoUrl: String? = null,
    @SerializedName("classification_type")
    val classificationType: Int? = null,
    @SerializedName("detection_type")
    val detectionType: Int? = null,
)
