/*
 * Photo upload record for Gson, holding photo, scene, subscene and visit ids along with state,
 * URL, classification and detection types.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so callers set only the fields they know, and Gson by default
 * leaves null fields out of the JSON.
 */
data class UploadPhoto(
    @SerializedName("photo_id") val photoId: String? = null,
    @SerializedName("scene_id") val sceneId: String? = null,
    @SerializedName("scene_type") val sceneType: String? = null,
    @SerializedName("ts") val ts: String? = null,
    @SerializedName("visit_id") val visitId: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("photo_url") val photoUrl: String? = null,
    @SerializedName("classification_type") val classificationType: Int? = null,
    @SerializedName("detection_type") val detectionType: Int? = null,
    @SerializedName("subscene_id") val subSceneId: String? = null
)
