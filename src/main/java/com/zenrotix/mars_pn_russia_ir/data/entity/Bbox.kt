/*
 * Holds one detected box on a photo: its corner coordinates and optional labels, each with a
 * confidence. Gson fills it from JSON through the serialized names, and it travels between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree field for
 * field. Strings and floats go in constructor order, and each nullable number or flag is preceded
 * by an int presence marker.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Bbox(

    @SerializedName("bbox_id")
    val bboxId: String,

    @SerializedName("photo_id")
    val photoId: String,

    @SerializedName("x1")
    var x1: Float,

    @SerializedName("y1")
    var y1: Float,

    @SerializedName("x2")
    var x2: Float,

    @SerializedName("y2")
    var y2: Float,

    @SerializedName("sku")
    var Sku: String? = null,

    @SerializedName("sku_conf")
    val skuConf: Float? = null,

    @SerializedName("brand")
    var brand: String? = null,

    @SerializedName("brand_conf")
    val brandConf: Float? = null,

    @SerializedName("technology")
    var technology: String? = null,

    @SerializedName("technology_conf")
    val technologyConf: Float? = null,

    @SerializedName("category")
    var category: String? = null,

    @SerializedName("category_conf")
    val categoryConf: Float? = null,

    @SerializedName("price")
    val price: Float? = null,

    @SerializedName("is_duplicate")
    val isDuplicate: Boolean? = null,

): Parcelable {

    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode and copy.
     * writeToParcel never writes it, so it comes back null after a parcel round trip.
     */
    var color: String? = null

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both IDs are non-null, and createFromParcel reads them back with !!.
        parcel.writeString(bboxId)
        parcel.writeString(photoId)
        parcel.writeFloat(x1)
        parcel.writeFloat(y1)
        parcel.writeFloat(x2)
        parcel.writeFloat(y2)
        // writeString accepts null on its own, so the string fields need no presence flag, unlike
        // the nullable floats below.
        parcel.writeString(Sku)

        // Nullable values are prefixed with a presence flag (0 = null, 1 = value follows)
        if (skuConf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(skuConf)
        }
        parcel.writeString(brand)
        if (brandConf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(brandConf)
        }
        parcel.writeString(technology)
        if (technologyConf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(technologyConf)
        }
        parcel.writeString(category)
        if (categoryConf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(categoryConf)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(price)
        }
        if (isDuplicate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean becomes two ints. True writes 1 then 1, false writes 1 then 0, and null
            // writes only 0.
            parcel.writeInt(if (isDuplicate) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Bbox> {

        /**
         * Reads happen strictly in write order, and each value fills the constructor parameter at
         * the same position. Reordering the constructor, writeToParcel or this list shifts every
         * later value.
         */
        override fun createFromParcel(parcel: Parcel): Bbox {
            return Bbox(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            )
        }

        /**
         * The array starts filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<Bbox?> {
            return arrayOfNulls(size)
        }
    }
}
