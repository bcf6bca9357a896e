/*
 * Holds a ts string, an optional visitId and a scenes list, all mapped by Gson. The parcel carries
 * ts and then visitId, and scenes is not written. Because scenes is declared in the body, data
 * class equals, copy and toString ignore it.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene

import com.google.gson.annotations.SerializedName

data class ScenesList (

    @SerializedName("ts")
    var ts: String,

    @SerializedName("visitId")
    var visitId: String? = null


): Parcelable {
    @SerializedName("scenes")
    var scenes: ArrayList<Scene>? = null

    /**
     * Reads ts and then visitId, matching the order in writeToParcel. A null ts throws, while a
     * null visitId is kept.
     */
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

    companion object CREATOR : Parcelable.Creator<ScenesList> {
        override fun createFromParcel(parcel: Parcel): ScenesList {
            return ScenesList(parcel)
        }

        override fun newArray(size: Int): Array<ScenesList?> {
            return arrayOfNulls(size)
        }
    }
}
