/*
 * Holds a scene template that Gson reads from JSON and that is parceled field by field. CREATOR
 * reads values in exactly the order writeToParcel writes them. Each nullable Int is preceded by a
 * 0/1 presence marker.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SceneTemplate(
    @SerializedName("st_type")
    val st_type: String,
    @SerializedName("st_name")
    val st_name: String,  // Название шаблона
    @SerializedName("state")
    val state: Int,
    @SerializedName("cloneable")
    val cloneable: Boolean,
    @SerializedName("classification_type")
    val classificationType: Int? = null,
    @SerializedName("detection_type")
    val detectionType: Int? = null
) : Parcelable {

    /**
     * This property and storeIdSceneTemplate are not written to the parcel and are not part of
     * data class equality. A copy made from a parcel therefore has key 0 and a null store id.
     */
    var scenesKey: Int = 0
    var storeIdSceneTemplate: String? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(st_type)
        out.writeString(st_name)
        out.writeInt(state)
        out.writeInt(if (cloneable) 1 else 0)
        // A null type writes only 0, while a value such as 5 writes 1 and then 5. The reader first
        // reads the marker and reads a second int only when the marker is nonzero.
        if (classificationType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(classificationType)
        }
        if (detectionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(detectionType)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SceneTemplate> {
            override fun createFromParcel(parcel: Parcel): SceneTemplate {
                return SceneTemplate(
                    st_type = parcel.readString()!!,
                    st_name = parcel.readString()!!,
                    state = parcel.readInt(),
                    cloneable = parcel.readInt() != 0,
                    classificationType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    detectionType = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SceneTemplate?> = arrayOfNulls(size)
        }
    }
}
