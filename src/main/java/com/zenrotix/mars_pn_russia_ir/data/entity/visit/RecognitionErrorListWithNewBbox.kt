/*
 * Wraps a ts string and an optional list of NewBbox entries under the JSON keys ts and
 * recognition_errors. The parcel form carries the ts string, which createFromParcel passes back
 * into the constructor.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RecognitionErrorListWithNewBbox(

    @SerializedName("ts")
    val ts: String,

) : Parcelable {

    /**
     * Declared in the body rather than the constructor, so Gson sets it by reflection and the
     * data-class equals, hashCode, toString and copy ignore it. It stays null when the JSON has no
     * such key.
     */
    @SerializedName("recognition_errors")
    var recognition_errors: List<NewBbox>? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ts)
    }

    companion object CREATOR : Parcelable.Creator<RecognitionErrorListWithNewBbox> {
        override fun createFromParcel(parcel: Parcel): RecognitionErrorListWithNewBbox {
            return RecognitionErrorListWithNewBbox(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RecognitionErrorListWithNewBbox?> {
            return arrayOfNulls(size)
        }
    }
}
