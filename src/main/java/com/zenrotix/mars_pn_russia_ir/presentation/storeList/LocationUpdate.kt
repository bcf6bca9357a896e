/*
 * Turns fused location updates into a Kotlin Flow for one Activity. The constructor builds a
 * high-accuracy request and a matching settings check; fetchUpdates registers a new callback,
 * checks the device settings and, if they pass, starts updates on the main thread, sending each
 * fix into the flow. Ending collection removes that collector's own callback, while
 * stopLocationUpdates removes the most recently stored one. callBack and requestingLocationUpdates
 * are shared by these paths.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.storeList

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import android.util.Log

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

import java.util.concurrent.TimeUnit

class LocationUpdate(private val activity: Activity) {
    private var client = LocationServices.getFusedLocationProviderClient(activity)
    var settingsClient: SettingsClient = LocationServices.getSettingsClient(activity)
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationSettingsRequest: LocationSettingsRequest
    private lateinit var callBack: LocationCallback
    /**
     * True from the first startLocationUpdates call until a removal in stopLocationUpdates
     * completes; it guards callBack, which is set just before that call.
     */
    private var requestingLocationUpdates = false

    init {
        // Must run first: buildLocationSettingsRequest reads locationRequest, which is lateinit.
        createLocationRequest()
        buildLocationSettingsRequest()
    }


    private fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        locationSettingsRequest = builder.build()
    }

    private fun createLocationRequest() {
        locationRequest = LocationRequest().apply {
            // Normal interval is 25 s (25000 ms); fixes may arrive as often as every 5 s (5000 ms)
            // when another source supplies them.
            interval = TimeUnit.SECONDS.toMillis(UPDATE_INTERVAL_SECS)
            fastestInterval = TimeUnit.SECONDS.toMillis(FASTEST_UPDATE_INTERVAL_SECS)
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        requestingLocationUpdates = true
        // Captures the callback now, so a later fetchUpdates that replaces callBack doesn't change
        // which callback this settings check registers.
        val cb = callBack
        settingsClient.checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener {
                client.requestLocationUpdates(
                    locationRequest,
                    cb,
                    Looper.getMainLooper()
                )
            }
            .addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    // Only a resolvable failure leads to the settings dialog, whose answer the
                    // Activity gets under REQUEST_CHECK_SETTINGS; updates are not started here,
                    // and other failures are dropped.
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        exception.startResolutionForResult(
                            activity,
                            REQUEST_CHECK_SETTINGS
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            }
    }

    @SuppressLint("MissingPermission")
    fun fetchUpdates(): Flow<Location> {
        return callbackFlow {
            val cb = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    // Only the latest fix of each batch is sent, a null one is skipped, and
                    // trySend never suspends the callback.
                    locationResult.lastLocation?.let { trySend(it) }
                }
            }
            // Each collection overwrites the shared field, so stopLocationUpdates reaches only the
            // latest collector's callback.
            callBack = cb
            startLocationUpdates()
            // Cancelling the collector unregisters its own callback.
            awaitClose { client.removeLocationUpdates(cb) }
        }
    }

    fun stopLocationUpdates() {
        if (!requestingLocationUpdates) {
            Log.d(TAG, "stopLocationUpdates: updates never requested, no-op.")
            return
        }
        // The flag is cleared only once removal completes, so a second call before then tries the
        // removal again.
        client.removeLocationUpdates(callBack)
            .addOnCompleteListener {
                requestingLocationUpdates = false
            }
    }

    companion object {
        const val TAG = "LocationUpdate"
        const val REQUEST_CHECK_SETTINGS = 1
        private const val UPDATE_INTERVAL_SECS: Long = 25
        private const val FASTEST_UPDATE_INTERVAL_SECS: Long = 5
    }
}
