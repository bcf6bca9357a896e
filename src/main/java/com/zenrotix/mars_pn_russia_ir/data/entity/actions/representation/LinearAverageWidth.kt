/*
 * Holds a named width entry with optional width and catFaces counts and a dogFaces value stored as
 * a string, mapped from JSON by Gson and passed as a Parcelable. The two strings rely on Parcel's
 * own null handling, while the two ints each carry an int presence flag. createFromParcel must
 * read the fields in the order writeToParcel wrote them.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.actions.representation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LinearAverageWidth(
        @SerializedName("name")
        var name: String?,

        @SerializedName("width")
        var width: Int?,

        @SerializedName("cat_faces")
        var catFaces: Int?,

        @SerializedName("dog_faces")
        var dogFaces: String?,

        ):Parcelable{

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                // each nullable number is preceded by a presence flag (0 = null, 1 = value follows)
                if (width == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(width!!)
                }
                if (catFaces == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(catFaces!!)
                }
                // dogFaces is a String, so it goes through writeString with no flag, unlike
                // catFaces. Adding a flag here would need a matching readInt on the read side.
                parcel.writeString(dogFaces)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<LinearAverageWidth> {
                override fun createFromParcel(parcel: Parcel): LinearAverageWidth {
                        return LinearAverageWidth(
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                        )
                }

                override fun newArray(size: Int): Array<LinearAverageWidth?> {
                        return arrayOfNulls(size)
                }
        }

}
