package com.zenrotix.mars_pn_russia_ir.presentation

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The stand-in server from stubs/server (started once; it sets mars.server.url for the app), and
 * idleUntil, which drives the main looper while background work finishes.
 * The network is marked validated as on a device: WorkManager's CONNECTED constraint needs it.
 * Db is one instance per process, so its tables are emptied: each start is a fresh install.
 */
object StandIn {
    fun start(): String {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        Thread { Db.getDatabase(RuntimeEnvironment.getApplication())!!.clearAllTables() }.apply { start(); join() }
        return StandInServer.start()
    }

    /** Moves the main looper's clock on, so posted frames, animations and delays run too, until the condition holds. */
    fun waitFor(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
