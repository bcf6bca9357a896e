package com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason

import fh.c_2

/**
 * Unlike DMPFeedbackRemoteDto, reason here is non-null and has no default.
 */
data class FeedbackDMPReasonDto(
    @c_2("reason")
    val reason: String,
)
