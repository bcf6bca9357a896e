package com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason

import fh.c_2

/**
 * Every field defaults to null, so an empty instance is valid; isaOsaReason uses the key "delta".
 */
data class FeedbackReasonProductDto(
    @c_2("ean")
    val ean: Long? = null,
    @c_2("reason")
    var reason: String? = null,
    @c_2("vstock_reason")
    var virtualStockReason: String? = null,
    @c_2("delta")
    var isaOsaReason: String? = null,
    @c_2("product_base_code")
    var productBaseCode: Long? = null,

    @c_2("mwc_reason")
    var mwcReason: String? = null,
)
