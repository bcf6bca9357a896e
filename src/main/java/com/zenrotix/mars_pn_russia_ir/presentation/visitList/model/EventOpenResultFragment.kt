package com.zenrotix.mars_pn_russia_ir.presentation.visitList.model

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit

/**
 * Opens the result screen of a visit at the given state.
 */
data class EventOpenResultFragment(
    val visit: Visit,
    val state: Int,
)
