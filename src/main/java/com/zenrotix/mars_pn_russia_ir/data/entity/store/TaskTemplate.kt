/*
 * Holds one task template, which Gson fills from the JSON keys in the annotations and which moves
 * between Android components as a Parcelable. writeToParcel writes the constructor values in the
 * same order that the Parcel constructor reads them back, so the two must be changed together.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TaskTemplate(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("state")
    val state: Int,
    @SerializedName("required")
    val required: Boolean?
) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel, and an instance rebuilt from a parcel has 0 here and storeId null.
     */
    var primaryKey = 0

    var storeId: String? = null

    /**
     * The !! calls throw if a string comes back null, which assumes writeToParcel was given
     * non-null name and type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeInt(state)
        // A presence flag precedes the optional value
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskTemplate> {
        override fun createFromParcel(parcel: Parcel): TaskTemplate {
            return TaskTemplate(parcel)
        }

        override fun newArray(size: Int): Array<TaskTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
