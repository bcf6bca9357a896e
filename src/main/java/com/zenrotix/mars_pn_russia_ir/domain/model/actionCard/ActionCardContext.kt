/*
 * Groups a card's state and assortType with a flag that defaults to false.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model.actionCard

data class ActionCardContext(
    val state: Int,
    val assortType: String,
    val isaOsaReasonsFilled: Boolean = false
)
