/*
 * Flattens a scene template into an Android Parcel and rebuilds it from one, so it can pass
 * between components in a Bundle or Intent. writeToParcel writes each field in declaration order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. The two
 * must stay in step, because a Parcel holds no field names. Nullable numbers and the sub-template
 * list each carry a leading int flag: 1 when a value follows and 0 when nothing does.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SceneTemplate(
    val storeParentId: String? = null,
    val id: Int,
    val type: String,
    val name: String,
    val state: Int,
    val cloneable: Boolean,
    val classificationType: Int? = null,
    val detectionType: Int? = null,
    val required: Boolean?,
    val subSceneTemplate: List<SubSceneTemplate>? = null,
    val sceneOrder: Int? = null,
    val instancesCount: Int? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them; the !! on type and name relies
     * on those strings having been written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
            val list = ArrayList<SubSceneTemplate>(count)
            repeat(count) {
                list.add(SubSceneTemplate.CREATOR.run { createFromParcel(parcel) })
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeParentId)
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeInt(state)
        parcel.writeInt(if (cloneable) 1 else 0)
        // A null value writes only 0, while a value of 5 writes 1 then 5, which the constructor
        // turns back into 5.
        classificationType?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        detectionType?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        required?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        if (subSceneTemplate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subSceneTemplate.size)
            subSceneTemplate.forEach { sub -> sub.writeToParcel(parcel, flags) }
        }
        sceneOrder?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        instancesCount?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SceneTemplate> {
        override fun createFromParcel(parcel: Parcel): SceneTemplate = SceneTemplate(parcel)
        override fun newArray(size: Int): Array<SceneTemplate?> = arrayOfNulls(size)
    }
}
