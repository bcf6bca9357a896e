/*
 * Holds a Gson-mapped value with the JSON inside and outside counts, exposed as main and others,
 * and makes it Parcelable. Only the three constructor fields go into the parcel, and they are
 * written and read in the same order.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore

import com.google.gson.annotations.SerializedName

data class GoldenShelf(
    @SerializedName("value")
    val value: String,

    @SerializedName("inside")
    val main: Int,

    @SerializedName("outside")
    val others: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * displayName and productImageUrl sit outside the constructor, so writeToParcel skips them and
     * they come back null after unparceling. They are also left out of equals, hashCode and
     * toString, and Room ignores them.
     */
    @Ignore var displayName: String? = null
    @Ignore var productImageUrl: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeInt(main)
        parcel.writeInt(others)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoldenShelf> = object : Parcelable.Creator<GoldenShelf> {
            override fun createFromParcel(parcel: Parcel): GoldenShelf {
                return GoldenShelf(parcel)
            }

            override fun newArray(size: Int): Array<GoldenShelf?> {
                return arrayOfNulls(size)
            }
        }
    }
}
