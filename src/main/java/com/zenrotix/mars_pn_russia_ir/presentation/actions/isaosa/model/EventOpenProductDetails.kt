/*
 * Immutable pair of product EAN and visit ID strings, compared by value.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.model

data class EventOpenProductDetails(
    val productEan: String,
    val visitId: String
)
