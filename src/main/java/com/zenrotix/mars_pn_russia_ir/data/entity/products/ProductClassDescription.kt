/*
 * Holds a named value with an optional colour, read from JSON and passed as a Parcelable; the
 * write and read sides use the same field order.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.products

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProductClassDescription(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("color")
    val color: String? = null
) : Parcelable {

    /**
     * color may be null here, but name and value must not be, because createFromParcel rejects
     * them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductClassDescription> {
        override fun createFromParcel(parcel: Parcel): ProductClassDescription {
            // The !! on the first two reads throws if either string came back null.
            return ProductClassDescription(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductClassDescription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductClassDescription> = Creator()
    }
}
