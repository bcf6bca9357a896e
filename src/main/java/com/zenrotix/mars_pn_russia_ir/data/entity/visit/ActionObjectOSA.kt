/*
 * Carries the same six JSON-mapped fields as ActionObject, with the same parcel layout, but as a
 * plain class. Its equals and hashCode therefore compare identity, and it has no copy or
 * field-wise toString. It has no key or extra properties, so everything it holds survives a parcel
 * round trip.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName

class ActionObjectOSA(
        @SerializedName("value")
        var value: String,
        @SerializedName("fact")
        var fact: Int,
        @SerializedName("target")
        var target: Int,
        @SerializedName("color")
        var color: String? = null,
        @Ignore
        @SerializedName("remains")
        val remains: String? = null,
        @SerializedName("problem")
        val problem: Int? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionObjectOSA> = Creator()
    }

    class Creator : Parcelable.Creator<ActionObjectOSA> {
        /**
         * The order must match writeToParcel exactly. The nullable Strings need no flag, because
         * readString returns the null that writeString wrote.
         */
        override fun createFromParcel(parcel: Parcel): ActionObjectOSA = ActionObjectOSA(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<ActionObjectOSA?> = arrayOfNulls(size)
    }


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(value)
        writeInt(fact)
        writeInt(target)
        writeString(color)
        writeString(remains)
        // problem uses a presence int: 0 alone for null, or 1 followed by the value.
        if(problem == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(problem!!)
        }
        Unit
    }

}
