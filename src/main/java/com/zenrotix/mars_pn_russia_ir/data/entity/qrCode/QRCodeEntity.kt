/*
 * Carries a task id and an optional QR string, read by Gson from the JSON keys task_id and qr, and
 * parcels both fields in constructor order.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.qrCode

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QRCodeEntity(
    @SerializedName("task_id") val taskId: String,
    @SerializedName("qr") val qrCode: String?
) : Parcelable {

    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and the parcel;
     * after a parcel round trip it is null again.
     */
    var reason: String? = null

    /**
     * Reads in the same order writeToParcel writes; a null task id fails the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeString(qrCode)
    }

    companion object CREATOR : Parcelable.Creator<QRCodeEntity> {
        override fun createFromParcel(parcel: Parcel): QRCodeEntity {
            return QRCodeEntity(parcel)
        }

        override fun newArray(size: Int): Array<QRCodeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
