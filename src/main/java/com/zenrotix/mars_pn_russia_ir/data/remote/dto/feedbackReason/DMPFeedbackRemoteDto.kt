/*
 * Gson model pairing a nullable article number, read from JSON key "article", with a nullable
 * reason string.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason

import com.google.gson.annotations.SerializedName

data class DMPFeedbackRemoteDto(
    @SerializedName("article")
    val articleDMP: Long?,
    @SerializedName("reason")
    val reason: String?,
)
