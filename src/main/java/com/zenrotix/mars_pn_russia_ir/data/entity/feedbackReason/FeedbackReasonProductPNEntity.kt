package com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason

import fh.c_2

/**
 * Only ean is required; every reason field defaults to null when omitted.
 */
data class FeedbackReasonProductPNEntity (
    val ean: Long,
    var reason : String? = null,
    var visitId : String? = null,
    @field:c_2("vstock_reason")
    var virtualStockReason : String? = null,
    @field:c_2("delta")
    var isaOsaReason: String? = null,
)
