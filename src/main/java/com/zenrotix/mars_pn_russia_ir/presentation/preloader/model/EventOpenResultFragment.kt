/*
 * Payload that opens the result screen for a visit at a chosen step state.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader.model

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.Store

data class EventOpenResultFragment(
    val visit: Visit,
    val userIdMT: String,
    val store: Store,
    val state: Int,
)
