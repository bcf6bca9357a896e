/*
 * Holds one record of a text value, float target, fact, to-add and rate figures, and integer face
 * counts, named for JSON through Gson and passed between Android components as a Parcelable.
 * writeToParcel writes value first, then each nullable number in a fixed order as a 0/1 presence
 * flag followed by the number when present. CREATOR.createFromParcel reads them back in that same
 * order, so the two methods must always change together.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.actions.representation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SPTLinear(
    @field:SerializedName("value")
    var value: String?,
    @field:SerializedName("target")
    var target: Float?,
    @field:SerializedName("fact")
    var fact: Float?,
    @field:SerializedName("to_add")
    var toAdd: Float?,
    @field:SerializedName("target_faces")
    var targetFaces: Int?,
    @field:SerializedName("fact_faces")
    var factFaces: Int?,
    @field:SerializedName("faces_to_add")
    var facesToAdd: Int?,
    @field:SerializedName("rate")
    var rate: Float?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of fields here must match createFromParcel exactly. A null number takes one int,
     * and a present one takes an int flag plus its value; for example, target 5.0 writes 1 and
     * then 5.0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)

        // Parcel has no nullable float, so the flag lets the reader restore null rather than 0.0.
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

        if (targetFaces == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(targetFaces!!)
        }

        if (factFaces == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(factFaces!!)
        }

        if (facesToAdd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(facesToAdd!!)
        }

        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(rate!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<SPTLinear> {
        /**
         * Each readInt consumes a presence flag, and the value after it is read only when the flag
         * is nonzero, which keeps the read position aligned with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): SPTLinear {
            return SPTLinear(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<SPTLinear?> {
            return arrayOfNulls(size)
        }
    }
}
