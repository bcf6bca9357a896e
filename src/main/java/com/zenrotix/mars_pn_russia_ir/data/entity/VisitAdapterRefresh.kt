/*
 * Holds a visit id and an optional update flag, and parcels the id as a string followed by an
 * encoding of the nullable Boolean.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity

import android.os.Parcel
import android.os.Parcelable

data class VisitAdapterRefresh(
    var visitId: String,
    var needToUpdate: Boolean? = null,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(visitId)
        // A present value is written as a 1 marker followed by the flag; absent as a single 0
        out.writeInt(
            needToUpdate?.let {
                // This runs inside let before the outer writeInt. So true writes 1 then 1, false
                // writes 1 then 0, and null writes only 0.
                out.writeInt(1)
                if (it) 1 else 0
            } ?: 0
        )
    }

    companion object CREATOR : Parcelable.Creator<VisitAdapterRefresh> {
        override fun createFromParcel(parcel: Parcel): VisitAdapterRefresh {
            // The marker is read first, and a second int is read only when the marker is nonzero.
            // A second value of 0 gives false and any other value gives true.
            return VisitAdapterRefresh(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<VisitAdapterRefresh?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
