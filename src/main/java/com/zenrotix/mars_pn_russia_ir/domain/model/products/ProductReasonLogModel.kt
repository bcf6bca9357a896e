/*
 * Carries one product reason entry for a visit, serialized by Gson under the JSON keys visitId,
 * ean and reason.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model.products

import com.google.gson.annotations.SerializedName

data class ProductReasonLogModel(
    @SerializedName("visitId") val visitId: String,
    @SerializedName("ean") val productEan: String,
    @SerializedName("reason") val reason: String
)
