/*
 * Drives RetryingDns with scripted Dns delegates that count their calls, which pins down how many
 * lookups it makes. An UnknownHostException is retried up to maxAttempts, and the delegate's list
 * is returned as soon as one lookup succeeds. Once the cap is reached, an UnknownHostException
 * reaches the caller. Any other exception passes through after a single call. delayMs = 1 keeps
 * the waits between attempts short.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote

import com.zenrotix.mars_pn_russia_ir.common.network.RetryingDns
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import okhttp3.Dns
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class RetryingDnsTest {

    private val logger = LoggerRepository(RuntimeEnvironment.getApplication())
    private val localhost = listOf(InetAddress.getByName("127.0.0.1"))

    /**
     * Throws for the first `times` calls and then answers localhost. calls is a one-element array,
     * so the test can read the count that the anonymous object increments.
     */
    private fun failing(times: Int, calls: IntArray) = object : Dns {
        override fun lookup(hostname: String): List<InetAddress> {
            calls[0]++
            if (calls[0] <= times) throw UnknownHostException(hostname) else return localhost
        }
    }

    @Test
    fun retriesUnknownHostUntilTheLookupSucceeds() {
        val calls = intArrayOf(0)
        // With times = 2 the lookups go fail, fail, succeed, which returns localhost and leaves
        // calls[0] at 3.
        assertEquals(localhost, RetryingDns(logger, maxAttempts = 3, delayMs = 1, delegate = failing(2, calls)).lookup("ir-api.example"))
        assertEquals(3, calls[0])
    }

    @Test
    fun givesUpAfterMaxAttempts() {
        val calls = intArrayOf(0)
        try {
            // Three failures against three attempts: every allowed lookup fails, and the count
            // stops at 3 rather than 4.
            RetryingDns(logger, maxAttempts = 3, delayMs = 1, delegate = failing(3, calls)).lookup("ir-api.example")
            fail("expected UnknownHostException")
        } catch (e: UnknownHostException) {
            assertEquals(3, calls[0])
        }
    }

    @Test
    fun otherErrorsAreNotRetried() {
        val calls = intArrayOf(0)
        val dns = object : Dns {
            override fun lookup(hostname: String): List<InetAddress> {
                calls[0]++
                throw IllegalArgumentException("bad host")
            }
        }
        try {
            // No maxAttempts is given, so the default applies, yet the single recorded call shows
            // that this exception type is not retried at all.
            RetryingDns(logger, delayMs = 1, delegate = dns).lookup("")
            fail("expected IllegalArgumentException")
        } catch (e: IllegalArgumentException) {
            assertEquals(1, calls[0])
        }
    }
}
