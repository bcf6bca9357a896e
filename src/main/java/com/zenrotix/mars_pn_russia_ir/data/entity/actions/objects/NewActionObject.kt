/*
 * Holds one action record with a text value and four optional float figures, mapped from JSON keys
 * by Gson and passed between Android components as a Parcelable. writeToParcel emits the fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order, so the two
 * must change together. Parcel handles a null string on its own, while each nullable float gets an
 * int flag ahead of it.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.actions.objects

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewActionObject(
        @SerializedName("value")
        var value: String?,

        @SerializedName("target")
        var target: Float?,

        @SerializedName("fact")
        var fact: Float?,

        @SerializedName("to_add")
        var toAdd: Float?,

        @SerializedName("rate")
        var rate: Float?,

        ):Parcelable{

        /**
         * The non-null assertions below are needed because the fields are mutable properties,
         * which Kotlin will not smart-cast after a null check.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(value)
                // each nullable number is preceded by a presence flag (0 = null, 1 = value follows)
                if (target == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeFloat(target!!)
                }
                if (fact == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeFloat(fact!!)
                }
                if (toAdd == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeFloat(toAdd!!)
                }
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

        /**
         * Named CREATOR so Kotlin exposes it as the static field Android looks up to rebuild
         * instances.
         */
        companion object CREATOR : Parcelable.Creator<NewActionObject> {
                override fun createFromParcel(parcel: Parcel): NewActionObject {
                        return NewActionObject(
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readFloat(),
                                if (parcel.readInt() == 0) null else parcel.readFloat(),
                                if (parcel.readInt() == 0) null else parcel.readFloat(),
                                if (parcel.readInt() == 0) null else parcel.readFloat(),
                        )
                }

                override fun newArray(size: Int): Array<NewActionObject?> {
                        return arrayOfNulls(size)
                }
        }

}
