/*
 * Pairs a display name with a QR code string, read from JSON through the Gson keys. It is parceled
 * as two strings in a fixed order, which createFromParcel reads back in the same order.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QRCodeAssortment(

    @SerializedName("display_name")
    val name: String,

    @SerializedName("qr_code")
    val qrCode: String,

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(name)
        parcel.writeString(qrCode)

    }

    companion object CREATOR : Parcelable.Creator<QRCodeAssortment> {
        /**
         * Reads name then qrCode, matching the write order. Swapping either side would swap the
         * two fields, and !! throws if either read returns null.
         */
        override fun createFromParcel(parcel: Parcel): QRCodeAssortment {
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
