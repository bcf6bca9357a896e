/*
 * One price entry keyed by a numeric EAN with a price type; price and validation are nullable and
 * mutable, so they can be filled in later.
 */
package com.zenrotix.mars_pn_russia_ir.data.retrofitData

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Price(
    @SerializedName("ean") val ean: Long,
    @SerializedName("price") var price: Float?,
    @SerializedName("price_type") val priceType: String,
    @SerializedName("validation") var validation: Boolean?
) : Parcelable
