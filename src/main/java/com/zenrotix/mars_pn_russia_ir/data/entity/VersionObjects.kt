/*
 * Pairs a type string with an integer version, which Gson reads from the JSON keys "type" and
 * "version", and passes it between Android components as a Parcelable.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VersionObjects(
    @SerializedName("type")
    val type:String,
    @SerializedName("version")
    val version:Int
) : Parcelable {

    /**
     * Parcel values carry no names, and createFromParcel reads the string first and then the int,
     * so both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VersionObjects> {
        override fun createFromParcel(parcel: Parcel): VersionObjects {
            // The !! relies on writeToParcel having written a non-null type.
            return VersionObjects(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VersionObjects?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionObjects> = Creator()
    }

}
