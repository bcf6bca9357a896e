/*
 * Gson maps the JSON keys to fields, and Parcelable lets Android pass the object through a Parcel.
 * It holds three string ids, a Long and four optional float coordinates. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * stores values by position, not by name.
 */
package com.zenrotix.mars_pn_russia_ir.data.retrofitData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SendError(
    @SerializedName("scene_id")
    val sceneId: String,
    @SerializedName("bbox_id")
    val bboxId: String,
    @SerializedName("photo_id")
    val photoId: String,
    @SerializedName("correct_ean")
    val correctEan: Long,
    @SerializedName("x1")
    val x1: Float? = null,
    @SerializedName("y1")
    val y1: Float? = null,
    @SerializedName("x2")
    val x2: Float? = null,
    @SerializedName("y2")
    val y2: Float? = null,

) : Parcelable {

    /**
     * This field order is the Parcel layout. If a field is added or moved here, createFromParcel
     * must be changed the same way, or later values are read at the wrong offsets.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sceneId)
        parcel.writeString(bboxId)
        parcel.writeString(photoId)
        parcel.writeLong(correctEan)
        // Each optional coordinate is preceded by a presence flag
        writeNullableFloat(parcel, x1)
        writeNullableFloat(parcel, y1)
        writeNullableFloat(parcel, x2)
        writeNullableFloat(parcel, y2)
    }

    /**
     * For example, x1 = null and y1 = 2.5f are written as int 0, then int 1 followed by float 2.5.
     */
    private fun writeNullableFloat(parcel: Parcel, value: Float?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendError> {
        /**
         * Any nonzero flag counts as present. The !! throws NullPointerException if the Parcel
         * returns a null string.
         */
        override fun createFromParcel(parcel: Parcel): SendError {
            return SendError(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
            )
        }

        /**
         * Every slot starts as null, which is why the element type is SendError?.
         */
        override fun newArray(size: Int): Array<SendError?> {
            return arrayOfNulls(size)
        }
    }
}
