/*
 * Pairs a scene id with the Long missingEan and makes the pair Parcelable. The field order is
 * shared between writeToParcel and CREATOR.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.products

import android.os.Parcel
import android.os.Parcelable

data class ProductScenesMissing(
    val sceneId: String,
    val missingEan: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match the reads in createFromParcel: first the String, then the
        // Long.
        parcel.writeString(sceneId)
        parcel.writeLong(missingEan)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductScenesMissing> {
        override fun createFromParcel(parcel: Parcel): ProductScenesMissing {
            // The !! assumes the parcel was written by writeToParcel, whose sceneId can never be
            // null.
            return ProductScenesMissing(
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ProductScenesMissing?> {
            return arrayOfNulls(size)
        }
    }

}
