/*
 * Holds an article's display name, image URL, retail flag, DMP type and promo type strings.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model.productDMP

data class ProductDMP(
    val article: Long,
    val displayName: String,
    val imageUrl: String,
    val isRetail: Boolean,
    val dmpType: String,
    val dmpPromoType: String
)
