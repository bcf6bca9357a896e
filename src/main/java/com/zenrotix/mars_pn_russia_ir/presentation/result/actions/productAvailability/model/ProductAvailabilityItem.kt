/*
 * Holds one list row's product display name and optional image address.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.model

data class ProductAvailabilityItem(
    val productName: String, val imageUrl: String?
)
