/*
 * Closed set of connectivity states: no network (optionally flagged as airplane mode), checking,
 * unreachable, and bad, medium or good quality.
 */
package com.zenrotix.mars_pn_russia_ir.common.network

// Network connectivity states
sealed class NetworkState {
    data class NONE(val isAirplaneMode: Boolean = false) : NetworkState()
    data object CHECKING : NetworkState()
    data object UNREACHABLE : NetworkState()
    data object BAD : NetworkState()
    data object MEDIUM : NetworkState()
    data object GOOD : NetworkState()
}
