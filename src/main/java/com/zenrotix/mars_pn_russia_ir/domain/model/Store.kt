/*
 * Carries a store, together with its nested scene templates, through an Android Parcel.
 * writeToParcel and the Parcel constructor visit the fields in the same fixed order, and CREATOR
 * is what Android calls to rebuild a store. Nullable strings go straight through writeString,
 * while the nullable longs and the template list use a leading 1 or 0 presence flag.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Store(
    val id: String,
    val storeAddress: String,
    val storeName: String,
    val latitude: Float,
    val longitude: Float,
    val storeLogo: String? = null,
    val storeIdMT: String? = null,
    var distanceToStore: Long? = null,
    val ifModifiedSinceVisit: Long? = null,
    val scenesTemplate: ArrayList<SceneTemplate>? = null,
    val chicagoCode: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(), parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else
            parcel.readInt().let {
                ArrayList<SceneTemplate>(it).apply {
                    repeat(it) {
                        add(SceneTemplate.CREATOR.createFromParcel(parcel))
                    }
                }
            },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(storeAddress)
        parcel.writeString(storeName)
        parcel.writeFloat(latitude)
        parcel.writeFloat(longitude)
        parcel.writeString(storeLogo)
        parcel.writeString(storeIdMT)
        // A null distance writes only 0, so the reader consumes no long and the next field stays
        // aligned.
        distanceToStore?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        ifModifiedSinceVisit?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        scenesTemplate?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { template -> template.writeToParcel(parcel, flags) }
        } ?: run { parcel.writeInt(0) }
        // Written last, after the template list, so the constructor reads it last too.
        parcel.writeString(chicagoCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            return Store(parcel)
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }
}
