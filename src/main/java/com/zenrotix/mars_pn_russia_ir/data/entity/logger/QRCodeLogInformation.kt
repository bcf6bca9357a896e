/*
 * Records one QR code event for a visit as four strings. Gson uses the keys "visitId" and "ts", so
 * the JSON name for the timestamp differs from the property name, while the Parcel form writes the
 * strings in declaration order.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.logger

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QRCodeLogInformation(
    @SerializedName("visitId") val visitId: String,
    @SerializedName("ts") val timestamp: String,
    @SerializedName("type") val type: String,
    @SerializedName("status") val status: String
): Parcelable {

    /**
     * Reads the four strings in the order writeToParcel wrote them; a null string fails here on
     * the !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(visitId)
        dest.writeString(timestamp)
        dest.writeString(type)
        dest.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<QRCodeLogInformation> {
        override fun createFromParcel(parcel: Parcel): QRCodeLogInformation {
            return QRCodeLogInformation(parcel)
        }

        override fun newArray(size: Int): Array<QRCodeLogInformation?> {
            return arrayOfNulls(size)
        }
    }
}
