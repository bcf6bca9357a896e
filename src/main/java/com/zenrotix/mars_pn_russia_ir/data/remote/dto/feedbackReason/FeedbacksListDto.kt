package com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason

import fh.c_2

/**
 * Only feedbacks is var, so the list can be swapped after construction.
 */
data class FeedbacksListDto(
    @c_2("ts")
    val ts: String,
    @c_2("feedbacks")
    var feedbacks: List<FeedbackReasonProductDto>,
    @c_2("group")
    val group: String,
)
