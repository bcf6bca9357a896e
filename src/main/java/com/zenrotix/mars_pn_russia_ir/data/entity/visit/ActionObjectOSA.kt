package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import fh.c_2

/**
 * This has the same parcel layout as ActionObject, field for field, and no body members, so every
 * field survives a round trip.
 */
class ActionObjectOSA(
        @c_2("value")
        var value: String,
        @c_2("fact")
        var fact: Int,
        @c_2("target")
        var target: Int,
        @c_2("color")
        var color: String? = null,
        @Ignore
        @c_2("remains")
        val remains: String? = null,
        @c_2("problem")
        val problem: Int? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionObjectOSA> = Creator()
    }

    class Creator : Parcelable.Creator<ActionObjectOSA> {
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
        // A lone 0 marker stands for null. Otherwise 1 is followed by the value, as
        // createFromParcel expects.
        if(problem == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(problem!!)
        }
        Unit
    }

}
