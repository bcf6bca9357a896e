/*
 * Describes one action result: a value, fact and target counts, an optional color, remains text
 * and a problem code. Gson maps it from JSON, and it is passed between components as a Parcelable.
 * Only the six constructor properties cross the parcel, written and read in one fixed order. So
 * nameAction, imageUrl, reason and actionObjectKey come back as null or 0 after unparcelling.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

data class ActionObject(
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
    @Ignore
    var nameAction: String? = null
    @Ignore
    var imageUrl: String? = null
    @Ignore
    var reason: String? = null
    /**
     * Marked for Room auto-generation. It stays 0 until a database insert assigns it, and the
     * parcel never carries it.
     */
    @PrimaryKey(autoGenerate = true)
    var actionObjectKey: Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionObject> = Creator()
    }

    class Creator : Parcelable.Creator<ActionObject> {
        /**
         * The order must match writeToParcel. readString()!! throws if value arrived as null.
         */
        override fun createFromParcel(parcel: Parcel): ActionObject = ActionObject(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<ActionObject?> = arrayOfNulls(size)
    }

    @Ignore
    override fun describeContents() = 0

    @Ignore
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(value)
        writeInt(fact)
        writeInt(target)
        writeString(color)
        writeString(remains)
        // problem is the only nullable number, so it gets a presence int. Null writes 0, and 7
        // writes 1 followed by 7.
        if(problem == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(problem!!)
        }
        Unit
    }

}
