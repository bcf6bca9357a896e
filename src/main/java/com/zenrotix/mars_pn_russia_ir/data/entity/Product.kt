/*
 * Describes one product, keyed by EAN within a visit. Gson parses it from JSON, and Parcelize
 * generates its Parcelable code from the primary constructor.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(
    @SerializedName("visit_id")
    val visitId: String,

    @SerializedName("ean")
    val ean: Long,

    @SerializedName("display_name")
    val displayName: String,

    @SerializedName("missing")
    var missing: Boolean? = null,

    @SerializedName("reason")
    var reason: String? = null,

    @SerializedName("image_url")
    var imageUrl: String? = null

) : Parcelable{

    /**
     * Parcelize writes only primary constructor properties. This field and the others declared in
     * the body return to their defaults after parceling, and equals ignores them.
     */
    var isChecked: Boolean = false

    var isaOsaReason: String? = null

    var countProducts: String? = null

    var productColor: String? = null

    var virtualStockReason: String? = null

    /**
     * Nullable, but it starts as false rather than null.
     */
    var onMatching: Boolean? = false

}
