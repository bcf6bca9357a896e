/*
 * Context helpers that take a snapshot of the current network for one visit.
 * createNetworkInformation fills a NetworkInformation from the airplane, VPN, Wi-Fi, cellular and
 * Wi-Fi detail helpers. The two properties look up the connectivity and telephony system services
 * on every access.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.zenrotix.mars_pn_russia_ir.domain.model.NetworkInformation

/**
 * The sequence number is stored in the state field, and the timestamp is passed through unchanged.
 */
fun Context.createNetworkInformation(visitId: String, sequenceNumber: Int, timestampInUtc: String): NetworkInformation {
    return NetworkInformation(
        visitId = visitId,
        timestamp = timestampInUtc,
        state = sequenceNumber,
        isAirplane = isAirplaneModeOn(),
        isVpn = isVpnModeOn(),
        isWifi = isWifi(),
        cellInformation = getMobileNetworkInformation(),
        wifiInformation = getWifiInformation(),
    )
}

val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

val Context.telephonyManager: TelephonyManager
    get() = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
