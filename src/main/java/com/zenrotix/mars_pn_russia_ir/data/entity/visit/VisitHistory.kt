/*
 * Holds only a visit's list of state values, which may be null.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

data class VisitHistory(
    val stateHistory: List<Int>?
)
