/*
 * Gson model holding a single reason, declared non-null although Gson does not enforce Kotlin
 * nullability.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason

import com.google.gson.annotations.SerializedName

data class FeedbackDMPReasonDto(
    @SerializedName("reason")
    val reason: String,
)
