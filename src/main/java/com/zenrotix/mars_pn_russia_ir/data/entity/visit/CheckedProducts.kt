/*
 * Carries a product's EAN, its checked flag and an optional visit id as a Parcelable, so it can be
 * passed between Android components. The parcel constructor reads the fields in the exact order
 * writeToParcel writes them, so reordering either side alone corrupts every later field.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable

data class CheckedProducts(val ean: Long, var isChecked: Boolean, var visitId: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(ean)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeString(visitId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckedProducts> = object : Parcelable.Creator<CheckedProducts> {
            override fun createFromParcel(parcel: Parcel): CheckedProducts {
                return CheckedProducts(parcel)
            }

            override fun newArray(size: Int): Array<CheckedProducts?> {
                return arrayOfNulls(size)
            }
        }
    }
}
