/*
 * Holds three optional lists of product class descriptions, which Gson fills from the JSON keys
 * "tech", "brand" and "cat", and carries them through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel share one layout and must stay in step. For each list, in the order
 * tech, brand, cat, it writes a 0 for null, or a 1, then the size, then each element's own parcel
 * form. idKey is not written, so a copy read back has idKey 0.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductClassDescription

data class ProductMapping(
    @field:SerializedName("tech")
    var tech: List<ProductClassDescription>? = null,
    @field:SerializedName("brand")
    var brand: List<ProductClassDescription>? = null,
    @field:SerializedName("cat")
    var cat: List<ProductClassDescription>? = null,
) : Parcelable {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and the parcel all ignore this
     * value.
     */
    var idKey: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null and empty stay distinct: null writes only 0, while an empty list writes 1 then size
        // 0 and reads back as an empty list rather than null.
        if (tech == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tech!!.size)
            tech!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (brand == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(brand!!.size)
            brand!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (cat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cat!!.size)
            cat!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductMapping> {
        override fun createFromParcel(parcel: Parcel): ProductMapping {
            // Reads must follow the write order exactly. Each marker int is consumed before its
            // size, so reading the lists in a different order would misalign every later value.
            val technoArrayList = if (parcel.readInt() == 0) null else {
                val tmpTech = parcel.readInt()
                val tmpTechArr = ArrayList<ProductClassDescription>(tmpTech)
                for (i in 0 until tmpTech) {
                    tmpTechArr.add(ProductClassDescription.CREATOR.createFromParcel(parcel))
                }
                tmpTechArr
            }
            val brandArrayList = if (parcel.readInt() == 0) null else {
                val tmpBrand = parcel.readInt()
                val tmpBrandArr = ArrayList<ProductClassDescription>(tmpBrand)
                for (i in 0 until tmpBrand) {
                    tmpBrandArr.add(ProductClassDescription.CREATOR.createFromParcel(parcel))
                }
                tmpBrandArr
            }
            val catArrayList = if (parcel.readInt() == 0) null else {
                val tmpCat = parcel.readInt()
                val tmpCatArr = ArrayList<ProductClassDescription>(tmpCat)
                for (i in 0 until tmpCat) {
                    tmpCatArr.add(ProductClassDescription.CREATOR.createFromParcel(parcel))
                }
                tmpCatArr
            }
            return ProductMapping(
                technoArrayList,
                brandArrayList,
                catArrayList,
            )
        }

        override fun newArray(size: Int): Array<ProductMapping?> {
            return arrayOfNulls(size)
        }
    }
}
