package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import fh.c_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field carries two key annotations; keep both names identical.
 */
@Serializable
data class ResultFromWebSocket(
    @SerialName("ready_ids")
    @c_2("ready_ids")
    val readyPhotoIds: ArrayList<String>,
    @SerialName("actions_ready")
    @c_2("actions_ready")
    val actionsReady: Boolean
)
