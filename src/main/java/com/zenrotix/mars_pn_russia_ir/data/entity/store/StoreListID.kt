/*
 * Wraps an optional list of store ids as a Parcelable. The list is written as a string list and
 * rebuilt as a new ArrayList, and a null list is written and read back as null.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.store

import android.os.Parcel
import android.os.Parcelable

data class StoreListID(
    val storeIdList: ArrayList<String>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(storeIdList)
    }

    companion object CREATOR : Parcelable.Creator<StoreListID> {
        override fun createFromParcel(parcel: Parcel): StoreListID {
            return StoreListID(
                parcel.createStringArrayList(),      // Список ID магазинов
            )
        }

        override fun newArray(size: Int): Array<StoreListID?> {
            return arrayOfNulls(size)
        }
    }
}
