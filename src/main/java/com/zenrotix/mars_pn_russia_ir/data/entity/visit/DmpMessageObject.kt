/*
 * Holds a name, a value, an integer state and message text, parceled as three strings and one int.
 * DMPObjects writes it inline into its own parcel and reads it back through CREATOR. The read
 * order in the parcel constructor mirrors writeToParcel exactly.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable

data class DmpMessageObject(
    val name: String,
    val value: String,
    val state: Int,
    val message: String
) : Parcelable {
    /**
     * Each !! throws if the matching string in the parcel is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeInt(state)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DmpMessageObject> = object : Parcelable.Creator<DmpMessageObject> {
            override fun createFromParcel(parcel: Parcel): DmpMessageObject {
                return DmpMessageObject(parcel)
            }

            override fun newArray(size: Int): Array<DmpMessageObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
