/*
 * Holds one product of a visit, read from JSON through the Gson field names and passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * six constructor fields in the same order.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.products

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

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
    var imageUrl: String? = null,

    ) : Parcelable {

        /**
         * These properties are outside the parcel and the data-class equality, so a rebuilt
         * Product has them at their defaults.
         */
        var productColor: String? = null
        var isChecked = false
        var isaOsaReason: String? = null
        var virtualStockReason: String? = null
        var onMatching: Boolean? = false
        var grdMWC: String = ""
        var countProducts: String? = null

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(visitId)
            parcel.writeLong(ean)
            parcel.writeString(displayName)
            // Nullable Boolean: presence flag, then the value
            val missing = missing
            if (missing == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (missing) 1 else 0)
            }
            parcel.writeString(reason)
            parcel.writeString(imageUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                // For missing, a first int of 0 gives null, otherwise the next int is the value,
                // so 1 then 0 gives false; the !! throws on a null string.
                return Product(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Product> = Creator()
        }
}
