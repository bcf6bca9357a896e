/*
 * Holds one Gson-mapped record with priority, target, fact, type, to_add and an optional nested
 * DmpMessageObject, and makes it Parcelable. writeToParcel and the parcel constructor must keep
 * the same field order. The nested message is written inline after a presence flag and read back
 * through DmpMessageObject.CREATOR.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DMPObjects(
    @SerializedName("priority")
    val priority: Int,

    @SerializedName("target")
    val target: Float,

    @SerializedName("fact")
    val fact: Float,

    @SerializedName("type")
    val type: String,

    @SerializedName("to_add")
    val toAdd: Float,

    @SerializedName("message")
    val message: DmpMessageObject? = null
) : Parcelable {
    /**
     * The !! throws if the parcel holds a null string at the type position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readFloat(),
        if (parcel.readInt() == 0) null else DmpMessageObject.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(priority)
        parcel.writeFloat(target)
        parcel.writeFloat(fact)
        parcel.writeString(type)
        parcel.writeFloat(toAdd)
        // This is the presence flag. 0 means no message follows, and 1 means the DmpMessageObject
        // fields come next. The constructor only checks for 0, so any other value is read as a
        // message.
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DMPObjects> = object : Parcelable.Creator<DMPObjects> {
            override fun createFromParcel(parcel: Parcel): DMPObjects {
                return DMPObjects(parcel)
            }

            override fun newArray(size: Int): Array<DMPObjects?> {
                return arrayOfNulls(size)
            }
        }
    }
}
