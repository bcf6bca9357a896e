package com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa

/**
 * Holds one product row: EAN as a number and as text, a nullable image string, the count as text,
 * a reason and a virtual-stock flag.
 */
data class IsaOsaProductUi(
    val ean: Long,
    val productEan: String,
    val displayName: String,
    val imageUrl: String?,
    val count: String,
    val reason: String,
    val isVirtualStock: Boolean,
)
