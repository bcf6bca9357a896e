package com.zenrotix.mars_pn_russia_ir.presentation.visitList.model

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit

/**
 * Opens the details of a finished visit.
 */
data class EventOpenVisitDetailMT(
    val visit: Visit,
)
