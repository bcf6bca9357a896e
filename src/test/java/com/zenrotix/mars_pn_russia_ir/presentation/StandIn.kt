package com.zenrotix.mars_pn_russia_ir.presentation

import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import org.robolectric.shadows.ShadowLooper

/**
 * The stand-in server from stubs/server (started once; it sets mars.server.url for the app), and
 * idleUntil, which drives the main looper while background work finishes.
 */
object StandIn {
    fun start(): String = StandInServer.start()

    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
