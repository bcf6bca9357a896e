/*
 * Holds an event record with a timestamp string, a type string and an integer state, mapped by
 * Gson from "ts", "type" and "state". The record can be written to an Android Parcel and rebuilt
 * from one.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class EventNotification(
    @SerializedName("ts")
    val ts: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("state")
    val state: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            // The fields go in the order ts, type, state, and createFromParcel reads them back in
            // that same order, so the two must change together.
            writeString(ts)
            writeString(type)
            writeInt(state)
        }
    }

    companion object CREATOR : Parcelable.Creator<EventNotification> {
        override fun createFromParcel(parcel: Parcel): EventNotification {
            return with(parcel){
                EventNotification(
                    readString()!!,
                    readString()!!,
                    readInt(),
                )
            }
        }

        override fun newArray(size: Int): Array<EventNotification?> {
            return arrayOfNulls(size)
        }
    }


}
