/*
 * Holds the same name, width and count as AverageWidth plus an optional type, for Gson and
 * Parcelable use, with no Entity annotation and no key. The parcel carries all four fields, so a
 * round trip keeps the whole value.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName

data class AverageWidthDry(
    @SerializedName("name")
    val name: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("count")
    val count: Int,
    @Ignore
    @SerializedName("type")
    val type: String? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AverageWidthDry> = Creator()
    }

    class Creator : Parcelable.Creator<AverageWidthDry> {
        /**
         * readString()!! throws if name was written as null. type is read back as a nullable
         * String with no flag.
         */
        override fun createFromParcel(parcel: Parcel): AverageWidthDry = AverageWidthDry(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<AverageWidthDry?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeInt(width)
        writeInt(count)
        writeString(type)
        Unit
    }

    /**
     * Constant brand label strings grouped under this class. The class itself never reads them.
     */
    object Brand {
        const val PERFECT_FIT = "Perfect fit"
        const val WHISKAS = "Whiskas"
    }
}
