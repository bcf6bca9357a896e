/*
 * Versioned price list with a state, an optional visit id and a list of Price entries.
 */
package com.zenrotix.mars_pn_russia_ir.data.retrofitData

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PriceList(
    @SerializedName("version") val version: Int,
    @SerializedName("visitId") var visitId: String? = null,
    @SerializedName("state") val state: Int
) : Parcelable {
    /**
     * Declared outside the constructor, so Parcelize does not write it and data-class equals, copy
     * and toString ignore it, though Gson still maps it.
     */
    @SerializedName("price_list") var priceList: ArrayList<Price>? = null
}
