/*
 * Wraps an OkHttp Dns resolver so that a hostname lookup is retried when it throws
 * UnknownHostException. Between attempts it blocks the calling thread for a fixed pause, and it
 * logs every outcome to the logger repository. lookup returns the first successful result from the
 * delegate, and rethrows the last error only after every attempt has failed.
 */
package com.zenrotix.mars_pn_russia_ir.common.network

import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import okhttp3.Dns
import java.net.InetAddress
import java.net.UnknownHostException

class RetryingDns(
    private val loggerRepository: LoggerRepository,
    private val maxAttempts: Int = 3,
    private val delayMs: Long = 200,
    private val delegate: Dns = Dns.SYSTEM
) : Dns {
    companion object {
        private const val TAG = "Dns"
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        var lastError: UnknownHostException? = null

        // Only UnknownHostException is retried; any other exception from the delegate propagates
        // at once. Example: with 3 attempts and 200 ms, a host that fails twice and then resolves
        // sleeps 400 ms and logs a recovery warning.
        repeat(maxAttempts) { attempt ->
            try {
                val result = delegate.lookup(hostname)
                val ips = result.joinToString { it.hostAddress ?: "" }
                loggerRepository.log(
                    TAG,
                    "lookup ok $hostname -> $ips (attempt ${attempt + 1}/$maxAttempts)",
                    LogLevel.INFO
                )
                if (attempt > 0) {
                    val primary = result.firstOrNull()?.hostAddress
                    loggerRepository.log(
                        TAG,
                        "recovered $hostname → $primary after ${attempt + 1} attempts",
                        LogLevel.WARN
                    )
                }
                return result
            } catch (e: UnknownHostException) {
                lastError = e
                loggerRepository.log(
                    TAG,
                    "lookup failed $hostname (attempt ${attempt + 1}/$maxAttempts): ${e.message}",
                    LogLevel.WARN
                )
                // No sleep follows the final attempt, since nothing comes after it.
                if (attempt < maxAttempts - 1) Thread.sleep(delayMs)
            }
        }

        loggerRepository.log(
            TAG,
            "lookup exhausted $hostname after $maxAttempts attempts: ${lastError?.message}",
            LogLevel.ERROR
        )
        // The fallback exception is used only when no attempt ran, which happens when maxAttempts
        // is zero or less.
        throw lastError ?: UnknownHostException("DNS lookup failed for $hostname")
    }
}
