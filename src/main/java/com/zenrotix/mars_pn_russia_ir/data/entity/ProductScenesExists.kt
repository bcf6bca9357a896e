/*
 * Pairs a scene id string with a long existEan and parcels them as a string then a long, the same
 * order createFromParcel reads them back.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity

import android.os.Parcel
import android.os.Parcelable

data class ProductScenesExists(
    val sceneId: String,
    val existEan: Long
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sceneId)
        out.writeLong(existEan)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductScenesExists> {
        override fun createFromParcel(parcel: Parcel): ProductScenesExists {
            // The !! makes a parcel holding a null string throw here rather than build an object
            // with a null sceneId.
            return ProductScenesExists(
                parcel.readString()!!,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<ProductScenesExists?> {
            return arrayOfNulls(size)
        }
    }
}
