/*
 * Thin pass-through that exposes the Provider's socket start and stop calls.
 */
package com.zenrotix.mars_pn_russia_ir.domain.webSocket

class WebSocketRepository(private val provider: Provider) {

    fun startSocket(visitId: String, state: Int) = provider.startSocket(visitId, state)

    fun closeSocket() = provider.stopSocket()
}
