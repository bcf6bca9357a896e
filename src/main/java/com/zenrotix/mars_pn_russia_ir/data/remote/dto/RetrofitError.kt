/*
 * Holds an error code and text that Gson reads from the keys code and text, and implements
 * Parcelable by hand so the error can be written to and rebuilt from a Parcel.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RetrofitError(
    @SerializedName("code")
    val errorCode: Int,
    @SerializedName("text")
    val errorText: String
) : Parcelable {
    /**
     * Writes the code before the text, and createFromParcel must read them back in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(errorCode)
        dest.writeString(errorText)
    }

    class Creator : Parcelable.Creator<RetrofitError> {
        /**
         * The non-null assertion throws if the parcel holds a null string, because errorText
         * cannot be null.
         */
        override fun createFromParcel(parcel: Parcel): RetrofitError {
            return RetrofitError(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RetrofitError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetrofitError> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }
}
