/*
 * Payload that opens the detail screen of a finished visit with its store.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader.model

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.Store

data class EventOpenVisitDetailMT(
    val visit: Visit,
    val store: Store,
    val userIdMT: String?,
)
