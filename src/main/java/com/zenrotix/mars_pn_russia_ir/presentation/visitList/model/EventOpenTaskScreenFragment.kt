package com.zenrotix.mars_pn_russia_ir.presentation.visitList.model

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit

/**
 * Opens the task screen of a visit at the given step.
 */
data class EventOpenTaskScreenFragment(
    val visit: Visit,
    val state: Int,
)
