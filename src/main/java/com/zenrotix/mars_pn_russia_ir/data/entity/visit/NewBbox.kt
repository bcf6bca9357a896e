/*
 * Holds one bounding-box record linking a scene and a photo to a corrected EAN, with optional
 * corner coordinates. Gson maps it to and from JSON keys, and Android passes it between components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree field by field on order:
 * two strings, a long, then for each coordinate an int marker followed by a float only when the
 * marker is 1.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewBbox(

    @SerializedName("scene_id")
    var sceneId: String,

    @SerializedName("photo_id")
    var photoId: String,

    @SerializedName("correct_ean") var correctEan: Long,

    @SerializedName("x1") var x1: Float? = null,

    @SerializedName("y1") var y1: Float? = null,

    @SerializedName("x2") var x2: Float? = null,

    @SerializedName("y2") var y2: Float? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sceneId)
        parcel.writeString(photoId)
        parcel.writeLong(correctEan)
        // Each nullable coordinate gets a presence marker first, so the reader knows whether a
        // float follows. For example, x1 = 12.5 writes 1 then 12.5, while x1 = null writes only 0.
        if (x1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(x1!!)
        }

        if (y1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(y1!!)
        }

        if (x2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(x2!!)
        }

        if (y2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(y2!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when it
     * unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<NewBbox> {
        /**
         * Reads in exactly the order written, and any non-zero marker is read as present. The !!
         * on each string throws if the parcel yields null there.
         */
        override fun createFromParcel(parcel: Parcel): NewBbox {
            return NewBbox(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                parcel.readInt().let { if (it == 0) null else parcel.readFloat() }
            )
        }

        override fun newArray(size: Int): Array<NewBbox?> {
            return arrayOfNulls(size)
        }
    }

}
