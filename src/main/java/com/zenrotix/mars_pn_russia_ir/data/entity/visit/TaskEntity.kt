/*
 * Links a visit to a task template by ids, with a clone number that defaults to 1, and parcels all
 * four fields in declaration order.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TaskEntity(
    @SerializedName("id") val taskId: String,
    @SerializedName("visit_id") val visitId: String,
    @SerializedName("task_template_id") val taskTemplateId: Long,
    @SerializedName("clone_num") var cloneNum: Int = 1,
) : Parcelable {
    /**
     * Order must match writeToParcel: two strings, a long, then an int; a null id string fails the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeString(visitId)
        parcel.writeLong(taskTemplateId)
        parcel.writeInt(cloneNum)
    }

    companion object CREATOR : Parcelable.Creator<TaskEntity> {
        override fun createFromParcel(parcel: Parcel): TaskEntity {
            return TaskEntity(parcel)
        }

        override fun newArray(size: Int): Array<TaskEntity?> {
            return arrayOfNulls(size)
        }
    }
}
