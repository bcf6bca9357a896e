/*
 * Payload that opens the task screen for a visit step; userId comes from PreLoaderState and may be
 * null.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader.model

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.Store

data class EventOpenTaskScreenFragment(
    val visit: Visit,
    val store: Store,
    val userIdMT: String?,
    val state: Int,
    val userId: String?,
)
