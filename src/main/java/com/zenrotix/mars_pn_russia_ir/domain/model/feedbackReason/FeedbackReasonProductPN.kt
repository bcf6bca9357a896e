/*
 * Holds a product's EAN with optional, editable reason texts and visit id, each null until set.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model.feedbackReason

data class FeedbackReasonProductPN(
    val ean: Long,
    var reason: String? = null,
    var visitId: String? = null,
    var virtualStockReason: String? = null,
    var isaOsaReason: String? = null
)
