package com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason

import fh.c_2

/**
 * Both fields are nullable, so either may be absent without failing.
 */
data class DMPFeedbackRemoteDto(
    @c_2("article")
    val articleDMP: Long?,
    @c_2("reason")
    val reason: String?,
)
