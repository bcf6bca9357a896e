/*
 * Ties an mwcReason to a product base code and visit id.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason

data class FeedbackReasonProductMWCEntity(
    val productBaseCode: Long,
    var mwcReason : String,
    var visitId : String,
)
