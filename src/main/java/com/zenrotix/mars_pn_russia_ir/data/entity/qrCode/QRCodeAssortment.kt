/*
 * Carries a display name and a QR code string. Gson fills them from the JSON keys display_name and
 * qr_code, and Parcelable lets the value be passed between Android components.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.qrCode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QRCodeAssortment(
    @SerializedName("display_name")
    val name: String,
    @SerializedName("qr_code")
    val qrCode: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both values are Strings, so only the order tells them apart. Swapping these writes would
        // silently swap name and qrCode on read.
        parcel.writeString(name)
        parcel.writeString(qrCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QRCodeAssortment> {
        override fun createFromParcel(parcel: Parcel): QRCodeAssortment {
            // The first read fills name and the second fills qrCode. Each !! throws if a null
            // string was written.
            return QRCodeAssortment(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QRCodeAssortment?> {
            return arrayOfNulls(size)
        }
    }

}
