/*
 * Display data for an article with its start and finish strings, where the promo type is a
 * Boolean.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model.productDMP

data class ProductDMPUiModel(
    val article: Long,
    val displayName: String,
    val imageUrl: String,
    val isRetail: Boolean,
    val start: String,
    val finish: String,
    val dmpPromoType: Boolean
)
