/*
 * Gson fills PriceList from a JSON object, and Parcelable lets it pass between Android components.
 * createFromParcel rebuilds it by reading version, visitId and state in exactly the order
 * writeToParcel writes them, so the two methods must change together.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceList(
    @SerializedName("version") val version: Int,
    @SerializedName("visitId") var visitId: String? = null,
    @SerializedName("state") val state: Int,
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<PriceList> {
            override fun createFromParcel(parcel: android.os.Parcel): PriceList {
                return PriceList(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): kotlin.Array<PriceList?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Not written to the parcel; only the constructor properties are.
    @SerializedName("price_list")
    var priceList: ArrayList<Price>? = null

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * The order int, string, int must match the reads in createFromParcel. A null visitId is
     * accepted by writeString and comes back as null from readString.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(version)
        dest.writeString(visitId)
        dest.writeInt(state)
    }
}
