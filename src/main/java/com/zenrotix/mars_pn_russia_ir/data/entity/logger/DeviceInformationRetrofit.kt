/*
 * Wraps a DeviceInformation in the same level, message and timestamp envelope as the generic log
 * entry, with the device data under the JSON key "context". Parceling writes the three strings and
 * then the nested object's fields inline.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.logger

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeviceInformationRetrofit(
    @SerializedName("level") val level: String,
    @SerializedName("message") val message: String,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("context") val deviceInformation: DeviceInformation
): Parcelable {

    /**
     * The nested object is read from the current position, so it must come right after the three
     * strings, exactly as writeToParcel placed them.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        DeviceInformation.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.level)
        dest.writeString(this.message)
        dest.writeString(this.timestamp)
        this.deviceInformation.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<DeviceInformationRetrofit> {
        override fun createFromParcel(parcel: Parcel): DeviceInformationRetrofit {
            return DeviceInformationRetrofit(parcel)
        }

        override fun newArray(size: Int): Array<DeviceInformationRetrofit?> {
            return arrayOfNulls(size)
        }
    }
}
