/*
 * Holds one product's feedback reasons keyed by ean; every field but ean defaults to null, so ean
 * alone can build it.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason

import com.google.gson.annotations.SerializedName

data class FeedbackReasonProductPNEntity (
    val ean: Long,
    var reason : String? = null,
    var visitId : String? = null,
    @field:SerializedName("vstock_reason")
    var virtualStockReason : String? = null,
    @field:SerializedName("delta")
    var isaOsaReason: String? = null,
)
