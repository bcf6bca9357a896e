/*
 * Holds one action result card's display values; only the annotation may be null.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions

data class ResultActionCardUiModel(
    val actionName: String,
    val percentRate: Float,
    val description: String,
    val annotation: String?,
    val isSuccessComplete: Boolean
)
