/*
 * WebSocket result listing ready ids and whether actions are ready, with the same snake_case keys
 * for both kotlinx.serialization and Gson.
 */
package com.zenrotix.mars_pn_russia_ir.data.retrofitData

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResultFromWebSocket(
    @SerialName(value = "ready_ids") @SerializedName("ready_ids") val readyIds: ArrayList<String>,
    @SerialName(value = "actions_ready") @SerializedName("actions_ready") val actionsReady: Boolean
)
