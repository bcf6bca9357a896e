/*
 * Holds a task id and an optional QR string, which Gson parses from "task_id" and "qr", and
 * parcels them as two strings in that order.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QRCodeEntity(
    @SerializedName("task_id")
    val taskId: String,
    @SerializedName("qr")
    val qrCode: String?,
) : Parcelable {
    /**
     * Lives outside the constructor and is not written to the parcel, so it is lost on a parcel
     * round trip and ignored by equals.
     */
    var reason: String? = null
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(taskId)
        out.writeString(qrCode)
    }

    companion object CREATOR : Parcelable.Creator<QRCodeEntity> {
        override fun createFromParcel(parcel: Parcel): QRCodeEntity {
            return QRCodeEntity(
                parcel.readString()!!,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<QRCodeEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
