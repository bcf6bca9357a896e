/*
 * Holds cell readings (mnc, cid, asu) that Gson maps from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel and Creator must agree on the order: two strings, then
 * the asu flag and its value.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.logger

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CellInformation(
        @SerializedName("mnc")  val mnc : String? = null,
        @SerializedName("cid")  val cid : String? = null,
        @SerializedName("asu")  val asu : Int?= null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.mnc)
        dest.writeString(this.cid)
        // A leading 0/1 flag marks whether asu is present
        if (this.asu == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.asu)
        }
    }

    class Creator : Parcelable.Creator<CellInformation> {
        /**
         * Reads in write order. A flag of 0 gives a null asu, and any other flag means the next
         * int is the value, so 1 then 42 gives asu 42.
         */
        override fun createFromParcel(parcel: Parcel): CellInformation = CellInformation(parcel.readString(), parcel.readString(), when(parcel.readInt()) { 0 -> null; else -> parcel.readInt() })
        override fun newArray(size: Int): Array<CellInformation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CellInformation> = Creator()
    }
}
