/*
 * Pairs a ts string with a recognition_errors list of SendErrorDTO, both mapped by Gson. Only ts
 * goes through the parcel. The list is a body property, so data class equals, hashCode, copy and
 * toString ignore it.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SendErrorDTO

import com.google.gson.annotations.SerializedName

data class RecognitionErrorsList (

    @SerializedName("ts")
    val ts: String


): Parcelable {
    /**
     * This is declared outside the primary constructor, so it must be assigned after construction.
     */
    @SerializedName("recognition_errors")
    var recognition_errors: List<SendErrorDTO>? = null

    /**
     * readString()!! throws if ts was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ts)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecognitionErrorsList> {
        override fun createFromParcel(parcel: Parcel): RecognitionErrorsList {
            return RecognitionErrorsList(parcel)
        }

        override fun newArray(size: Int): Array<RecognitionErrorsList?> {
            return arrayOfNulls(size)
        }
    }
}
