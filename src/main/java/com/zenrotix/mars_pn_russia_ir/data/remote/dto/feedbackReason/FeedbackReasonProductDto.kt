/*
 * Gson model for feedback on one product, identified by EAN and product base code, where each
 * reason kind maps to its own JSON key and "delta" carries isaOsaReason.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an empty instance is valid; all but ean are var, letting
 * reasons be filled in after construction.
 */
data class FeedbackReasonProductDto(
    @SerializedName("ean")
    val ean: Long? = null,
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("vstock_reason")
    var virtualStockReason: String? = null,
    @SerializedName("delta")
    var isaOsaReason: String? = null,
    @SerializedName("product_base_code")
    var productBaseCode: Long? = null,

    @SerializedName("mwc_reason")
    var mwcReason: String? = null,
)
