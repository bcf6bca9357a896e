/*
 * Reads device state for logging: airplane mode, VPN, Wi-Fi, the registered mobile cell, the
 * connected Wi-Fi network and the phone model. Every connectivity check turns any exception into
 * false. The cell and Wi-Fi readers return null unless fine location has been granted at runtime.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import androidx.annotation.RequiresPermission
import com.zenrotix.mars_pn_russia_ir.data.entity.logger.CellInformation
import com.zenrotix.mars_pn_russia_ir.data.entity.logger.PhoneModelInformation
import com.zenrotix.mars_pn_russia_ir.data.entity.logger.WifiInformation
import androidx.core.content.ContextCompat

/**
 * A nonzero setting means airplane mode is on. A missing setting reads as the default 0, and any
 * exception gives false.
 */
internal fun Context.isAirplaneModeOn(): Boolean = runCatching {
    Settings.System.getInt(
        contentResolver,
        Settings.Global.AIRPLANE_MODE_ON,
        0
    ) != 0
}.getOrDefault(false)

/**
 * Returns true when any network known to the ConnectivityManager has VPN transport, not only the
 * active one. A null or empty network list, or any exception, gives false.
 */
internal fun Context.isVpnModeOn(): Boolean {
    return runCatching {
        val activeNetwork = connectivityManager.activeNetwork
        val caps = connectivityManager.getNetworkCapabilities(activeNetwork)
        val hasVpn = caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        // Ищем любую сеть с VPN транспортом
        val networks = connectivityManager.allNetworks ?: return@runCatching false
        if (networks.isEmpty()) {
            return@runCatching false
        }
        networks.any { net ->
            connectivityManager.getNetworkCapabilities(net)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
    }.getOrDefault(false)
}

/**
 * True only when the active network reports Wi-Fi transport. No active network gives null
 * capabilities, which yields false, as does any exception.
 */
internal fun Context.isWifi(): Boolean =
    runCatching {
        val active = connectivityManager.activeNetwork
        val caps = connectivityManager.getNetworkCapabilities(active)
        caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }.getOrDefault(false)

/**
 * Takes the first registered cell and reports the operator suffix, that cell's id and its ASU
 * signal level. It returns null when permission is missing, the operator code is too short, there
 * is no registered cell, or the cell type is unhandled.
 */
@RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
internal fun Context.getMobileNetworkInformation(): CellInformation? {
    @SuppressLint("MissingPermission")
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        // networkOperator is the numeric MCC+MNC string; a null value makes the whole call return
        // null.
        val operatorCode = telephonyManager.networkOperator?.orEmpty() ?: run {
            return null
        }

        // A code of three characters or fewer would leave an empty suffix, so it is rejected, and
        // the empty case is rejected with it.
        if (operatorCode.isEmpty() || operatorCode.length <= 3) {
            return null
        }

        // Drops the first three characters; for example, "12345" becomes "45".
        val operatorCodeSubstring = operatorCode.substring(3)

        // Each radio type keeps its cell id in a different field (cid, basestationId or ci),
        // turned into a string here. Any other CellInfo subtype gives null, as does a null cell
        // list.
        return telephonyManager.allCellInfo?.firstOrNull { it.isRegistered }?.let { cellInfo ->
            when (cellInfo) {
                is CellInfoGsm -> CellInformation(
                    operatorCodeSubstring,
                    cellInfo.cellIdentity.cid.toString(),
                    cellInfo.cellSignalStrength.asuLevel
                )

                is CellInfoCdma -> CellInformation(
                    operatorCodeSubstring,
                    cellInfo.cellIdentity.basestationId.toString(),
                    cellInfo.cellSignalStrength.asuLevel
                )

                is CellInfoWcdma -> CellInformation(
                    operatorCodeSubstring,
                    cellInfo.cellIdentity.cid.toString(),
                    cellInfo.cellSignalStrength.asuLevel
                )

                is CellInfoLte -> CellInformation(
                    operatorCodeSubstring,
                    cellInfo.cellIdentity.ci.toString(),
                    cellInfo.cellSignalStrength.asuLevel
                )

                else -> null
            }
        }
    }

    // Reached only when the runtime permission check fails.
    return null
}

/**
 * Combines the current connection's SSID, BSSID and RSSI with an encryption label taken from the
 * scan results for the same SSID.
 */
@RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
internal fun Context.getWifiInformation(): WifiInformation? {
    @SuppressLint("MissingPermission")
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // Get current Wi-Fi information
        val wifiInfo: WifiInfo? = wifiManager.connectionInfo
        // The scan results are used only to find the capabilities string of the matching network.
        val scanSsidResults = wifiManager.scanResults

        return wifiInfo?.let {
            val ssid = it.ssid
            val bssid = it.bssid
            val rssi = it.rssi
            // The connection SSID comes wrapped in double quotes, so they are stripped before
            // comparing with the scan SSID. The first scan result with that SSID wins.
            val security = scanSsidResults.find {
                it.SSID == ssid.removeSurrounding("\"")
            }?.capabilities?.let { capabilities ->
                when {
                    // The order matters because "WPA2" also contains "WPA". "[WPA2-PSK-CCMP][ESS]"
                    // gives "WPA2", and a string with both SAE and WPA2 gives "WPA3". With no
                    // matching scan result, the type stays null rather than "Open".
                    capabilities.contains("WPA3") || capabilities.contains("SAE") -> "WPA3"
                    capabilities.contains("WPA2") -> "WPA2"
                    capabilities.contains("WPA") -> "WPA"
                    capabilities.contains("WEP") -> "WEP"
                    else -> "Open"
                }
            }

            // The SSID is stored without quotes; BSSID and RSSI are passed through as reported.
            WifiInformation(
                ssid = ssid.removeSurrounding("\""),
                bssid = bssid,
                rssi = rssi,
                encryptionType = security,
            )
        }
    }

    return null
}

/**
 * Reads only Build constants, so it needs no Context or permission.
 */
internal fun getDeviceModelInfo(): PhoneModelInformation {
    return PhoneModelInformation(
        manufacturer = Build.MANUFACTURER,
        model = Build.MODEL,
    )
}
