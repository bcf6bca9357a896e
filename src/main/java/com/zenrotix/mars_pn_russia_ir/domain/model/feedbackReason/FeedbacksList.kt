/*
 * Groups product feedbacks under one visit id and ts value; the list may be null.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model.feedbackReason

data class FeedbacksList(
    val ts: String,
    val visitId: String,
    val feedbacks: List<FeedbackReasonProductPN>? = null
)
