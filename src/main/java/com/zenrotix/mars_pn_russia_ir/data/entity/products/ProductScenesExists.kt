/*
 * Pairs a scene id with the Long existEan and makes the pair Parcelable. writeToParcel and CREATOR
 * must agree on which fields are written and in what order.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.products

import android.os.Parcel
import android.os.Parcelable

data class ProductScenesExists(
    val sceneId: String,
    val existEan: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back in that
        // same order.
        parcel.writeString(sceneId)
        parcel.writeLong(existEan)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductScenesExists> {
        override fun createFromParcel(parcel: Parcel): ProductScenesExists {
            // The !! throws if the parcel holds a null string, which writeToParcel never writes,
            // because sceneId is non-null.
            return ProductScenesExists(
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ProductScenesExists?> {
            return arrayOfNulls(size)
        }
    }

}
