/*
 * Holds one log entry made of level, message, timestamp and a context of any type. Gson maps the
 * fields to the annotated JSON keys, and the Parcelable members write and read the four fields in
 * one fixed order.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.logger

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CloudLoggingRetrofit(
    @SerializedName("level") val level: String,
    @SerializedName("message") val message: String,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("context") val context: Any
): Parcelable {

    /**
     * Reads in the same order writeToParcel writes; the !! turns a null string or context into a
     * NullPointerException rather than a half-built entry.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(CloudLoggingRetrofit::class.java.classLoader)!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.level)
        dest.writeString(this.message)
        dest.writeString(this.timestamp)
        // writeValue tags the value with its type so readValue can rebuild it; a context of a type
        // Parcel cannot marshal throws here.
        dest.writeValue(this.context)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<CloudLoggingRetrofit> {
        override fun createFromParcel(parcel: Parcel): CloudLoggingRetrofit {
            return CloudLoggingRetrofit(parcel)
        }

        override fun newArray(size: Int): Array<CloudLoggingRetrofit?> {
            return arrayOfNulls(size)
        }
    }
}
