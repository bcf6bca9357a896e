/*
 * Describes a device's network state for one visit, with three optional nested parts. Gson uses
 * the snake_case keys, while the Parcel form writes the scalar fields first and then each nested
 * part behind a presence flag. Reader and writer must keep the same field order, since a Parcel
 * stores values by position with no names.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.logger

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeviceInformation(
    @SerializedName("visit_id") val visitId: String,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("state") val state: Int,
    @SerializedName("is_airplane") val isAirplane: Boolean,
    @SerializedName("is_vpn") val isVpn: Boolean,
    @SerializedName("is_wifi") val isWifi: Boolean,
    @SerializedName("cell_information") val cellInformation: CellInformation? = null,
    @SerializedName("wifi_information") val wifiInformation: WifiInformation? = null,
    @SerializedName("phone_model_information") val phoneModelInformation: PhoneModelInformation? = null
): Parcelable {

    /**
     * Each optional part is read only when its flag is non-zero, so a null part uses up exactly
     * one int and the next flag still lines up.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) CellInformation.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) WifiInformation.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) PhoneModelInformation.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.visitId)
        dest.writeString(this.timestamp)
        dest.writeInt(this.state)
        dest.writeInt(if (this.isAirplane) 1 else 0)
        dest.writeInt(if (this.isVpn) 1 else 0)
        dest.writeInt(if (this.isWifi) 1 else 0)

        // Each nullable part is preceded by a presence flag (1 = written, 0 = null)
        if (this.cellInformation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested part writes itself inline rather than through writeParcelable, so no
            // class name is stored and the reader must call that type's own CREATOR.
            this.cellInformation.writeToParcel(dest, flags)
        }

        if (this.wifiInformation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.wifiInformation.writeToParcel(dest, flags)
        }

        if (this.phoneModelInformation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.phoneModelInformation.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<DeviceInformation> {
        override fun createFromParcel(parcel: Parcel): DeviceInformation {
            return DeviceInformation(parcel)
        }

        override fun newArray(size: Int): Array<DeviceInformation?> {
            return arrayOfNulls(size)
        }
    }
}
