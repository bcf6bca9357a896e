/*
 * Pairs a product base code with an editable reason text and visit id.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model.feedbackReason

data class FeedbackReasonProductMWC(
    val productBaseCode: Long,
    var mwcReason: String,
    var visitId: String
)
