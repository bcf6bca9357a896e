/*
 * Groups a timestamp string and a visit id with a list of product feedbacks, mapped by Gson from
 * the annotated keys; only ts and visitId are parceled.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FeedbacksList(
    @SerializedName("ts")
    val ts: String,
    @SerializedName("visitId")
    var visitId: String? = null
) : Parcelable {
    /**
     * This is not written to the Parcel, so a list rebuilt from a parcel has feedbacks null. Being
     * declared in the body, it is also outside equals and hashCode.
     */
    @SerializedName("feedbacks")
    var feedbacks: List<EanAndMissingReasonProduct>? = null

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ts)
        parcel.writeString(visitId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbacksList> {
        override fun createFromParcel(parcel: Parcel): FeedbacksList {
            return FeedbacksList(parcel)
        }

        override fun newArray(size: Int): Array<FeedbacksList?> {
            return arrayOfNulls(size)
        }
    }
}
