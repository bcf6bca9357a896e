/*
 * Error code and text that Gson parses from the "code" and "text" keys, and that can be written to
 * an Android Parcel and rebuilt from one.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NetworkError (
    @SerializedName("code")
    val errorCode: Int,
    @SerializedName("text")
    val errorText: String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Here also just runs the block on dest. The int code is written first and the text
        // second, which matches the read order in createFromParcel.
        dest.also{
            it.writeInt(errorCode)
            it.writeString(errorText)
        }
    }

    companion object CREATOR : Parcelable.Creator<NetworkError> {
        override fun createFromParcel(parcel: Parcel): NetworkError {
            return NetworkError(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NetworkError?> {
            return arrayOfNulls(size)
        }
    }

}
