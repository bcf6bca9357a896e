/*
 * Carries the photo IDs reported as ready and a flag saying whether actions are ready; each field
 * names its JSON key for both kotlinx.serialization and Gson, so either parser can decode the same
 * message.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResultFromWebSocket(
    @SerialName("ready_ids")
    @SerializedName("ready_ids")
    val readyPhotoIds: ArrayList<String>,
    @SerialName("actions_ready")
    @SerializedName("actions_ready")
    val actionsReady: Boolean
)
