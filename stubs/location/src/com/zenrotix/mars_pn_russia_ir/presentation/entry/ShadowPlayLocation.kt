package com.zenrotix.mars_pn_russia_ir.presentation.entry

import android.app.Activity
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A STAND-IN FOR GOOGLE PLAY SERVICES' LOCATION, which can't be had here (this host has no Google Play services app),
 * for the tests (a Robolectric shadow, so it is built with the tests' sources): a shadow of LocationServices that
 * hands the app's own LocationUpdate a settings client finding the location settings satisfied and a fused
 * client reporting [fix] on the looper it is given, as a device's Play services report the device's position.
 */
@Implements(LocationServices::class)
class ShadowPlayLocation {
    companion object {
        @JvmStatic
        var fix: Location? = null

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client { m, args ->
            if (m.name == "requestLocationUpdates" && args[1] is LocationCallback) {
                val callback = args[1] as LocationCallback
                Handler(args[2] as Looper).post { fix?.let { callback.onLocationResult(LocationResult.create(listOf(it))) } }
            }
            Tasks.forResult<Void>(null)
        }

        @JvmStatic
        @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = client { _, _ ->
            Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
        }

        private inline fun <reified T> client(crossinline answer: (Method, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m, args ?: arrayOf()) } as T
    }
}
