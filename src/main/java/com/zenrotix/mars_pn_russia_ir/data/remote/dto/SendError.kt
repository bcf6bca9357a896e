/*
 * Reports a corrected EAN for one bounding box on one scene photo, as a Gson-mapped JSON object
 * that can also pass through Android Parcels. writeToParcel and Creator must agree on field order:
 * three strings, a long, then four coordinates, each behind an int presence flag. CREATOR exposes
 * Creator to the platform, which calls createFromParcel to rebuild the object.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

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
    val y2: Float? = null
) : Parcelable {

    /**
     * Writes fields in declaration order, so changing this order without also changing
     * createFromParcel corrupts every read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sceneId)
        dest.writeString(bboxId)
        dest.writeString(photoId)
        dest.writeLong(correctEan)
        // A 0 flag marks null and no float follows, while 1 is followed by the value, so a null x1
        // takes 4 bytes and a set one takes 8.
        if (x1 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(x1 ?: 0f)
        }
        if (y1 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(y1 ?: 0f)
        }
        if (x2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(x2 ?: 0f)
        }
        if (y2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(y2 ?: 0f)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SendError> {
        override fun createFromParcel(parcel: Parcel): SendError {
            // Each optional coordinate is preceded by a presence flag
            return SendError(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<SendError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendError> = Creator()
    }
}
