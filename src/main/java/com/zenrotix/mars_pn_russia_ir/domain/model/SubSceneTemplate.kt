/*
 * Carries a sub-scene template's id, name and optional required flag across a Parcel.
 * writeToParcel writes id, name, then the flag, and CREATOR reads them back in that same order.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SubSceneTemplate(
    val id: Int,
    val name: String,
    val required: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // Nullable flag is written as a presence marker followed by the value
        if (required == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (required) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubSceneTemplate> {
            // The flag is read as one int, then a second only when the first was nonzero, so null,
            // false and true round-trip as 0, 1 0 and 1 1.
            override fun createFromParcel(parcel: Parcel): SubSceneTemplate = SubSceneTemplate(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<SubSceneTemplate?> = arrayOfNulls(size)
        }
    }
}
