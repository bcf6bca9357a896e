/*
 * Rates connection quality as NetworkState values by timing one HTTP request to a fixed server and
 * sorting the round trip into good, medium or bad. networkStateFlow has three triggers:
 * default-network callbacks, a 10-second loop and a check when collection starts. All of them go
 * through triggerMeasurement, which skips work while a job is active or within 3 seconds of the
 * last successful measurement. lastMeasurementTime is an instance field, so every collection of
 * the flow shares it. Networks that are unvalidated or lost yield NONE, which carries the
 * airplane-mode setting, and measureOnce measures directly without the debounce.
 */
package com.zenrotix.mars_pn_russia_ir.common.network

import android.content.ContentResolver
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.provider.Settings
import com.zenrotix.mars_pn_russia_ir.common.util.getSSLContext
import com.zenrotix.mars_pn_russia_ir.common.util.getSerts
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * NetworkSpeed
 * To check internet network speed
 */
class NetworkSpeed(context: Context) {

    /**
     * Used only by isAirplaneModeOn to read a global setting.
     */
    private val contentResolver: ContentResolver =
        context.applicationContext.contentResolver
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Exclusive socket factory built from the app's trust managers
     */
    private val sslSocketFactory: SSLSocketFactory? = try {
        // If building or initialising the context throws, the factory stays null and measureSpeed
        // keeps the connection's default factory.
        getSSLContext().apply {
            init(null, getSerts(), SecureRandom())
        }.socketFactory
    } catch (_: Exception) {
        null
    }

    /**
     * Epoch millis taken just before the last successful measurement; starting at 0 lets the first
     * check pass the debounce.
     */
    private var lastMeasurementTime: Long = 0

    /**
     * Check speed on any loss/recovery internet connection with 3 sec debounce period
     */
    val networkStateFlow: Flow<NetworkState> =
        callbackFlow {
            // Serialises the check-and-update of lastMeasurementTime within one collection.
            val mutex = Mutex()
            var measurementJob: Job? = null

            fun triggerMeasurement() {
                // when already running measurement - skip new attempt
                if (measurementJob?.isActive == true) return

                // Launched in the producer scope, so it is cancelled when collection stops.
                measurementJob = launch(Dispatchers.IO) {
                    mutex.withLock {
                        // The time is read before measuring, so the window counts from the start:
                        // a measurement begun at 10000 blocks others until after 13000.
                        val now = System.currentTimeMillis()
                        // Only measure if 3 seconds have passed since last successful measurement
                        if ( now - lastMeasurementTime > DEBOUNCE_PERIOD_MS ) {
                            val result = measureSpeed()
                            // If onLost cancelled the job during the blocking request, this
                            // throws, so the stale result never follows the NONE already sent.
                            ensureActive()
                            // Store last measurement time only on success, otherwise no re-try would happen
                            if (result !is NetworkState.NONE && result != NetworkState.UNREACHABLE) {
                                lastMeasurementTime = now
                            }
                            // trySend does not suspend while holding the lock; it returns failure
                            // if the channel buffer is full.
                            trySend(result)
                        }
                    }
                }
            }

            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Wait for capabilities to confirm validation
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    // This can fire repeatedly for the same network; the active-job guard and the
                    // debounce keep repeats from each issuing a request.
                    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        triggerMeasurement()
                    } else {
                        // When internet is blocked and unvalidated
                        trySend(NetworkState.NONE(isAirplaneModeOn()))
                    }
                }

                override fun onLost(network: Network) {
                    // Cancellation does not interrupt the blocking HTTP call; ensureActive
                    // discards its result afterwards.
                    measurementJob?.cancel()
                    trySend(NetworkState.NONE(isAirplaneModeOn()))
                }
            }

            // 1. Listen for cellular/wifi changes
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Tracks only the system's default network; the older branch below listens to any
                // Wi-Fi, cellular or Ethernet network.
                connectivityManager.registerDefaultNetworkCallback(callback)
            } else {
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                        .build(),
                    callback
                )
            }

            // 2. Periodic re-check every 10 seconds
            launch(Dispatchers.IO) {
                // Ends only when the producer scope is cancelled; each tick may turn into a no-op
                // because of the guards in triggerMeasurement.
                while (true) {
                    delay(10.seconds)
                    triggerMeasurement()
                }
            }

            // 3. Initial check
            val activeNetwork = connectivityManager.activeNetwork
            // A null network or null capabilities counts as not validated.
            val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                triggerMeasurement()
            } else {
                trySend(NetworkState.NONE(isAirplaneModeOn()))
            }

            // Keeps the producer alive until collection is cancelled; errors while unregistering
            // are ignored.
            awaitClose {
                try {
                    connectivityManager.unregisterNetworkCallback(callback)
                } catch (_: Exception) {
                }
            }
        }.distinctUntilChanged()

    /**
     * A missing setting defaults to 0, meaning off.
     */
    private fun isAirplaneModeOn(): Boolean =
        Settings.Global.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0

    /**
     * Times everything from before the connection opens to after it closes: DNS, handshake,
     * request and response headers. Any IOException, such as a timeout or DNS failure, becomes
     * UNREACHABLE.
     */
    private fun measureSpeed(): NetworkState = try {
        val startMark = TimeSource.Monotonic.markNow()
        val connection = URL(ServerUrl.of("https://service.example/api/v1/")).openConnection() as HttpURLConnection
        if (connection is HttpsURLConnection && sslSocketFactory != null) {
            connection.sslSocketFactory = sslSocketFactory
        }
        connection.apply {
            connectTimeout = CONNECT_TIMEOUT_MS
            readTimeout = READ_TIMEOUT_MS
            setRequestProperty("User-Agent", "ConnectionCheck")
            // Asks the server to close the connection after this response rather than keep it open
            // for reuse.
            setRequestProperty("Connection", "close")
            instanceFollowRedirects = false
        }
        try {
            connection.connect()
            // The status code is not checked, so any HTTP response, error codes included, counts
            // as reachable.
            connection.responseCode // Execute the GET request
        } finally {
            connection.disconnect() // Close the connection
        }
        // measure actual http-ping latency
        val rtt = startMark.elapsedNow().inWholeMilliseconds
        // With the limits below, 1200 ms gives MEDIUM, exactly 1700 ms gives MEDIUM and 1701 ms
        // gives BAD.
        when {
            rtt > LATENCY_BAD_MS -> NetworkState.BAD
            rtt > LATENCY_GOOD_MS -> NetworkState.MEDIUM
            else -> NetworkState.GOOD
        }
    } catch (_: IOException) {
        NetworkState.UNREACHABLE
    }

    /**
     * One time call from UI or API client
     * Output state - for message to user
     */
    suspend fun measureOnce(): NetworkState = withContext(Dispatchers.IO) {
        // With airplane mode on but a validated network, such as Wi-Fi, it falls through and
        // measures.
        if (isAirplaneModeOn()) {
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                != true
            ) {
                return@withContext NetworkState.NONE(true)
            }
        }
        // Neither checks nor updates lastMeasurementTime, and it sends nothing to
        // networkStateFlow.
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        return@withContext if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
            measureSpeed()
        } else {
            NetworkState.NONE(false)
        }
    }

    companion object {
        private const val DEBOUNCE_PERIOD_MS = 3000L

        private const val CONNECT_TIMEOUT_MS = 1500
        private const val READ_TIMEOUT_MS = 4000
        private const val LATENCY_GOOD_MS = 800L
        /**
         * Works out to 1500 + 200 = 1700 ms.
         */
        private const val LATENCY_BAD_MS = CONNECT_TIMEOUT_MS + 200L
    }
}
