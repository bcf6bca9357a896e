/*
 * Carries a visit's network-state snapshot, serialized to JSON under snake_case keys and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must use
 * the same field order: two strings, the state int, three booleans as 0/1 ints, then each optional
 * nested object behind a presence flag.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import android.os.Parcel
import android.os.Parcelable
import com.zenrotix.mars_pn_russia_ir.data.entity.logger.CellInformation
import com.zenrotix.mars_pn_russia_ir.data.entity.logger.WifiInformation
import com.google.gson.annotations.SerializedName

data class NetworkInformationRequest (
    @SerializedName("visit_id") val visitId: String,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("state") val state: Int,
    @SerializedName("is_airplane") val isAirplane: Boolean,
    @SerializedName("is_vpn") val isVpn: Boolean,
    @SerializedName("is_wifi") val isWifi: Boolean,

    @SerializedName("cell_information") val cellInformation: CellInformation?=null,
    @SerializedName("wifi_information") val wifiInformation: WifiInformation?=null,



    ): Parcelable {
    /**
     * Rebuilds an instance from data written by writeToParcel. A missing visit id or timestamp
     * throws instead of becoming null, and any non-zero int reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
            ?: throw NullPointerException(
                "null cannot be cast to non-null type kotlin.String"
            ),
        parcel.readString()
            ?: throw NullPointerException(
                "null cannot be cast to non-null type kotlin.String"
            ),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        // a non-zero marker precedes each present nested object
        if (parcel.readInt() != 0) CellInformation.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) WifiInformation.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(visitId)
        dest.writeString(timestamp)

        dest.writeInt(state)
        dest.writeInt(if (isAirplane) 1 else 0)
        dest.writeInt(if (isVpn) 1 else 0)
        dest.writeInt(if (isWifi) 1 else 0)

        // A lone 0 tells the reader to skip the nested object, while a 1 is followed by its
        // fields; for example, no cell info but wifi present writes 0, then 1, then the wifi
        // fields.
        if (cellInformation==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cellInformation.writeToParcel(dest, flags)
        }
        if (wifiInformation==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            wifiInformation.writeToParcel(dest, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR to unparcel instances.
     */
    companion object CREATOR : Parcelable.Creator<NetworkInformationRequest> {
        override fun createFromParcel(parcel: Parcel): NetworkInformationRequest {
            return NetworkInformationRequest(parcel)
        }

        override fun newArray(size: Int): Array<NetworkInformationRequest?> {
            return arrayOfNulls(size)
        }
    }

}
