/*
 * Gson reads one product entry into this value: its article, display name, optional image link,
 * retail flag and type strings.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP

import com.google.gson.annotations.SerializedName

/**
 * Only imageUrl is nullable here, while dmpPromoType is a non-null String, unlike in
 * DMPListActionElement.
 */
data class ProductDMPDto(
    @SerializedName("article") val article: Long,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("is_retail") val isRetail: Boolean,
    @SerializedName("dmp_type") val dmpType: String,
    @SerializedName("dmp_promo_type") val dmpPromoType: String
)
