/*
 * Describes one Wi-Fi network reading for Gson JSON mapping and Android parceling. writeToParcel
 * writes three nullable strings, then a presence flag, then the rssi int only when it is present.
 * Creator reads the same sequence back, so the two must change together.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.logger

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WifiInformation(
        @SerializedName("ssid")           val ssid            : String? = null,
        @SerializedName("bssid")          val bssid           : String? = null,
        @SerializedName("encryption_type")val encryptionType  : String? = null,
        @SerializedName("rssi")           val rssi            : Int?    = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.ssid)
        dest.writeString(this.bssid)
        dest.writeString(this.encryptionType)
        // A leading 0/1 flag marks whether rssi is present
        if (this.rssi == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.rssi)
        }
    }

    class Creator : Parcelable.Creator<WifiInformation> {
        override fun createFromParcel(parcel: Parcel): WifiInformation = WifiInformation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when(parcel.readInt()) {
                    // A flag of 0 means no rssi int was written, so none is read. Any nonzero flag
                    // means the next int is the rssi.
                    0 -> null
                    else -> parcel.readInt()
                })
        override fun newArray(size: Int): Array<WifiInformation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiInformation> = Creator()
    }
}
