/*
 * Pairs a product EAN with its visit and up to three reason texts, mapped by Gson (the delta key
 * fills isaOsaReason) and passed as a Parcelable. All five fields go through the Parcel in one
 * fixed order, ean as a long and the rest as strings that may be null, so the write order and the
 * read order must stay aligned.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EanAndMissingReasonProduct(
    @SerializedName("ean")
    val ean: Long,
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("visitId")
    var visitId: String? = null,
    @SerializedName("vstock_reason")
    var virtualStockReason: String? = null,
    @SerializedName("delta")
    var isaOsaReason: String? = null
) : Parcelable {
    /**
     * The nullable strings need no presence flag, since readString returns the null that
     * writeString wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(ean)
        parcel.writeString(reason)
        parcel.writeString(visitId)
        parcel.writeString(virtualStockReason)
        parcel.writeString(isaOsaReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EanAndMissingReasonProduct> {
        override fun createFromParcel(parcel: Parcel): EanAndMissingReasonProduct {
            return EanAndMissingReasonProduct(parcel)
        }

        override fun newArray(size: Int): Array<EanAndMissingReasonProduct?> {
            return arrayOfNulls(size)
        }
    }
}
