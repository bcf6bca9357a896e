/*
 * Holds one rate record with a text value, four optional integer counts and an optional float
 * rate, filled from JSON by Gson and carried between Android components as a Parcelable. The write
 * and read paths mirror each other field by field, and each nullable number is preceded by an int
 * flag. Flags and counts are both ints, so if the field order changes on only one side, nothing
 * fails loudly; every later value is just shifted.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.actions.objects

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RateObject(
        @SerializedName("value")
        var value: String?,

        @SerializedName("fact")
        var fact: Int?,

        @SerializedName("fact_faces")
        var factFaces: Int?,

        @SerializedName("target")
        var target: Int?,

        @SerializedName("target_faces")
        var targetFaces: Int?,

        @SerializedName("rate")
        var rate: Float?,

        ):Parcelable{

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(value)
                // each nullable number is preceded by a presence flag (0 = null, 1 = value follows)
                if (fact == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(fact!!)
                }
                if (factFaces == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(factFaces!!)
                }
                if (target == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(target!!)
                }
                if (targetFaces == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(targetFaces!!)
                }
                // rate is the only float here, so it is written with writeFloat and must be read
                // with readFloat. Writing it as an int would change the bytes the reader decodes.
                if (rate == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeFloat(rate!!)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<RateObject> {
                override fun createFromParcel(parcel: Parcel): RateObject {
                        return RateObject(
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readFloat(),
                        )
                }

                override fun newArray(size: Int): Array<RateObject?> {
                        return arrayOfNulls(size)
                }
        }

}
