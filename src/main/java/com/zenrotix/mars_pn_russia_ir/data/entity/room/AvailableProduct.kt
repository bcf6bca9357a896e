/*
 * Describes a product record that Gson fills from JSON and that Android components pass as a
 * Parcelable. writeToParcel and CREATOR must handle the same fields in the same order. The
 * nullable missing flag is written as a presence marker followed by its value.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.room

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailableProduct(
    @SerializedName("scene_id")
    val sceneId: String?,
    @SerializedName("ean")
    val ean: Long,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("missing")
    val missing: Boolean?,
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("cat")
    val cat: String? = null,
    @SerializedName("subcat")
    val subcat: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("tech")
    val tech: String? = null
) : Parcelable {
    /**
     * This property and the three after it are declared in the body, not the constructor. So they
     * are left out of equals, hashCode and copy and are never parceled, and a copy made from a
     * parcel has them at their defaults.
     */
    var isChecked: Boolean = false
    var isSelected: Boolean = false
    var isDownload: Boolean? = null
    var sourceImageURL: String? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sceneId)
        out.writeLong(ean)
        out.writeString(displayName)
        // The inner block runs before the outer write. So a non-null value emits marker 1 and then
        // its value: true gives 1,1, false gives 1,0, and null gives only 0.
        out.writeInt(if (missing == null) 0 else {
            out.writeInt(1)
            if (missing) 1 else 0
        })
        out.writeString(reason)
        out.writeString(imageUrl)
        out.writeString(cat)
        out.writeString(subcat)
        out.writeString(brand)
        out.writeString(tech)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AvailableProduct> {
            override fun createFromParcel(parcel: Parcel) = AvailableProduct(
                sceneId = parcel.readString(),
                ean = parcel.readLong(),
                displayName = parcel.readString()!!,
                missing = if (parcel.readInt() == 0) null else {
                    // This read happens only after a marker of 1, matching the two ints written
                    // for a non-null missing.
                    parcel.readInt() != 0 // Ненулевое значение — true, ноль — false
                },
                reason = parcel.readString(),
                imageUrl = parcel.readString(),
                cat = parcel.readString(),
                subcat = parcel.readString(),
                brand = parcel.readString(),
                tech = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<AvailableProduct>(size)
        }
    }
}
