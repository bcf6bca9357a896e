/*
 * Publishes connection state and a latency grade as one integer stream to LiveData observers. When
 * the first observer becomes active, onActive posts connected or no-connection from the active
 * network, then registers a network callback. On API 24+ that callback follows the default
 * network; below that it follows any cellular, Wi-Fi or Ethernet network. The callback posts 4
 * when a network becomes available and 3 when it is lost. On capability or link changes it runs a
 * timed HTTP request and posts grade 0, 1 or 2, so observers tell the two kinds of value apart by
 * range. onInactive unregisters whichever callback was stored last.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import com.zenrotix.mars_pn_russia_ir.common.network.ServerUrl
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.GregorianCalendar

class NetworkSpeed(private val context: Context) : LiveData<Int>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var networkInfo: NetworkCapabilities? = NetworkCapabilities()
    private var resultSpeedTest: Int = 0
    private var timeStop = 0L

    companion object {
        const val REACHABILITY_SERVER_GOOGLE = "https://www.google.com"
        const val REACHABILITY_SERVER_MARS = "https://server.example/api/v1/"

        /**
         * Millisecond thresholds for grading; seTimeWait also serves as the connect and read
         * timeout and as the elapsed time recorded on failure, and since 1800 exceeds 1700 a
         * failure always grades as bad.
         */
        private const val seTimeOutGood = 800
        private const val seTimeOutMedium = 1700
        private const val seTimeWait = 1800

        private const val goodSpeed = 0  // <= 800
        private const val mediumSpeed = 1 // > 800, <= 1700
        private const val badSpeed = 2    // > 1700
    }

    /**
     * @return 0 - good speed
     * @return 1 - medium speed
     * @return 2 - bad speed
     */
    fun getNetworkSpeed(): Int {
        // Blocks the calling thread, measuring wall-clock time from before the connection opens
        // until the response code has been read.
        try {
            val timeStart = GregorianCalendar().timeInMillis
            val urlc =
                URL(ServerUrl.of(REACHABILITY_SERVER_MARS)).openConnection() as HttpURLConnection
            try {
                with(urlc) {
                    setRequestProperty("User-Agent", "ConnectionTest")
                    setRequestProperty("Connection", "close")
                    connectTimeout = seTimeWait
                    readTimeout = seTimeWait
                    connect()
                    // Only a 200 response keeps the measured time; any other status is treated as
                    // the full wait, so it grades as bad.
                    timeStop = if (responseCode == 200) {
                        GregorianCalendar().timeInMillis - timeStart
                    } else {
                        seTimeWait.toLong()
                    }
                }
            } finally {
                urlc.disconnect()
            }
        } catch (e: IOException) {
            timeStop = seTimeWait.toLong()
        }
        // The comparisons are strict, so a boundary value falls in the better grade: 800 ms gives
        // 0, 950 ms gives 1, 1700 ms gives 1 and 1701 ms gives 2.
        resultSpeedTest = when {
            timeStop > seTimeOutMedium -> badSpeed
            timeStop > seTimeOutGood -> mediumSpeed
            else -> goodSpeed
        }
        return resultSpeedTest
    }

    /**
     * State codes start at 3 so they never collide with speed grades 0–2 on the same LiveData.
     */
    private val isDisconnected = 3
    private val isConnected = 4
    private val noConnection = 5

    /**
     * Assigned only inside connectivityManagerCallback; onInactive reads it to unregister.
     */
    private lateinit var networkCallback: NetworkCallback


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private val networkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateConnection()
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun registerNetworkRequest() {
        // Transport types added to one request are alternatives, so a network matches if it uses
        // any of them.
        val networkRequest: NetworkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .build()
        connectivityManager.registerNetworkCallback(
            networkRequest,
            connectivityManagerCallback()
        )
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun connectivityManagerCallback(): NetworkCallback {
        // Each call overwrites the stored callback, so only the most recent registration is later
        // unregistered.
        networkCallback = object : NetworkCallback() {

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Network callbacks arrive off the main thread, which is why postValue is used
                // rather than setValue.
                postValue(isConnected)
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                // The posted grade replaces any earlier connection-state value, so observers may
                // see 4 followed by 0–2 for the same network.
                postValue(getNetworkSpeed())
                super.onCapabilitiesChanged(network, networkCapabilities)
            }

            override fun onLinkPropertiesChanged(
                network: Network,
                linkProperties: LinkProperties
            ) {
                postValue(getNetworkSpeed())
                super.onLinkPropertiesChanged(network, linkProperties)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                postValue(isDisconnected)
            }
        }
        return networkCallback
    }

    private fun updateConnection() {
        // activeNetworkInfo is null when there is no default network, and that case posts
        // noConnection (5).
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetwork?.isConnected == true) {
            postValue(isConnected)
        } else {
            postValue(noConnection)
        }
    }

    override fun onActive() {
        super.onActive()
        updateConnection()
        if (SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(connectivityManagerCallback())
        } else {
            registerNetworkRequest()
        }
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
