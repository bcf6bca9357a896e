/*
 * Pairs a scene id string with a long missingEan and parcels them as a string then a long, the
 * same order createFromParcel reads them back.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity

import android.os.Parcel
import android.os.Parcelable

data class ProductScenesMissing(
    val sceneId: String,
    val missingEan: Long
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sceneId)
        out.writeLong(missingEan)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductScenesMissing> {
        override fun createFromParcel(parcel: Parcel): ProductScenesMissing {
            // The !! makes a parcel holding a null string throw here. The nullable qrCode-style
            // field does not exist here, so sceneId must be present.
            return ProductScenesMissing(
                parcel.readString()!!,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<ProductScenesMissing?> {
            return arrayOfNulls(size)
        }
    }
}
