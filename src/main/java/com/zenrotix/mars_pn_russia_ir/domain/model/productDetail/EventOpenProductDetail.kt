/*
 * Carries the ids needed to open a product detail view across Android components by writing
 * Parcelable by hand. Only visitId is required; grd and ean may be null.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model.productDetail

import android.os.Parcel
import android.os.Parcelable

data class EventOpenProductDetail(
    val grd: String? = null,
    val ean: String? = null,
    val visitId: String,
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(grd)
        dest.writeString(ean)
        dest.writeString(visitId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventOpenProductDetail> = object : Parcelable.Creator<EventOpenProductDetail> {
            override fun createFromParcel(parcel: Parcel): EventOpenProductDetail {
                return EventOpenProductDetail(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<EventOpenProductDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
