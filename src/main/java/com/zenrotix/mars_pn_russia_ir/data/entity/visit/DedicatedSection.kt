/*
 * Holds a Gson-mapped value, target, fact and rate, and makes it Parcelable so it can be passed
 * between Android components. Fields are written in the order value, target, fact, rate, and the
 * parcel constructor reads them in that same order. Changing one side alone shifts every later
 * read.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DedicatedSection(
    @SerializedName("value")
    val value: String,

    @SerializedName("target")
    val target: Float,

    @SerializedName("fact")
    val fact: Float,

    @SerializedName("rate")
    val rate: Int,
) : Parcelable {
    /**
     * readString()!! throws if the parcel holds null where value is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeFloat(target)
        parcel.writeFloat(fact)
        parcel.writeInt(rate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DedicatedSection> = object : Parcelable.Creator<DedicatedSection> {
            override fun createFromParcel(parcel: Parcel): DedicatedSection {
                return DedicatedSection(parcel)
            }

            override fun newArray(size: Int): Array<DedicatedSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
