/*
 * Holds the screen's full product list, suggested products and a searching flag; all default to
 * empty or false.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.model

import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct

data class SendErrorRecognitionState(
    val productList: List<AvailableProduct> = emptyList(),
    val suggestedProductList: List<AvailableProduct> = emptyList(),
    val isSearching: Boolean = false
)
