/*
 * Holds one sub-scene record and lets Android pass it between components through a Parcel.
 * writeToParcel flattens the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two must change together or every later field is misread.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SubScene(
    var id: String? = null,
    val idTemplate: Int,
    val subSceneName: String,
    val firstPhotoUrl: String? = null,
    val required: Boolean?,
    val sceneId: String,
    var cloneNum: Int? = null,
    val isDeleted: Int? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int or Boolean takes one or two ints, so required = false writes 1 then 0,
     * while a null cloneNum writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(idTemplate)
        dest.writeString(subSceneName)
        dest.writeString(firstPhotoUrl)
        // Nullable values are written as a presence flag followed by the value
        if (required == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (required) 1 else 0)
        }
        dest.writeString(sceneId)
        if (cloneNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cloneNum ?: 0)
        }
        if (isDeleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isDeleted)
        }
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubScene> {
            // Reads in exactly the writing order. subSceneName and sceneId are asserted non-null,
            // so a parcel carrying null there throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): SubScene = SubScene(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            override fun newArray(size: Int): Array<SubScene?> = arrayOfNulls(size)
        }
    }
}
