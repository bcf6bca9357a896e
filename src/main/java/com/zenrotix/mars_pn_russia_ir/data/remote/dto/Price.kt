/*
 * Price entry for an EAN, parsed by Gson and passed through an Android Parcel. Its price and its
 * validation may both be null, so the parcel form puts a presence flag before each of them.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("ean")
    val ean: Long,
    @SerializedName("price")
    var price: Float?,
    @SerializedName("price_type")
    val priceType: String,
    @SerializedName("validation")
    var validation: Boolean?,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(ean)
        // A 0 flag means no price follows, and 1 means a float follows; createFromParcel reads the
        // flag first to decide whether to read the float.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(price!!)
        }
        parcel.writeString(priceType)
        if (validation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Validation uses the same 0/1 presence flag, followed by a second int, 1 for true and
            // 0 for false, so false is written as 1, 0.
            parcel.writeInt (if (validation == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            return Price(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }
}
