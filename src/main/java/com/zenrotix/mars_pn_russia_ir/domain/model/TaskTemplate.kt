/*
 * Passes a task template between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and the secondary constructor reads them back in that same order, so
 * the two must change together.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TaskTemplate(
    val id: Long,
    val name: String,
    val type: String,
    val state: Int,
    val required: Boolean?,
    val storeParentId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeInt(state)
        // Nullable Boolean: presence flag, then the value when present
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
        parcel.writeString(storeParentId)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks this object up by the name CREATOR to rebuild instances; newArray returns
     * nulls only.
     */
    companion object CREATOR : Parcelable.Creator<TaskTemplate> {
        override fun createFromParcel(parcel: Parcel): TaskTemplate {
            return TaskTemplate(parcel)
        }

        override fun newArray(size: Int): Array<TaskTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
