/*
 * Gson model holding product feedback entries under "feedbacks" alongside "ts" and "group"
 * strings; only the list is reassignable.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason

import com.google.gson.annotations.SerializedName

data class FeedbacksListDto(
    @SerializedName("ts")
    val ts: String,
    @SerializedName("feedbacks")
    var feedbacks: List<FeedbackReasonProductDto>,
    @SerializedName("group")
    val group: String,
)
