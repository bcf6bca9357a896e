/*
 * Holds one visit action with its rate, fact and target figures, which Gson reads from the
 * annotated JSON keys. Only the nine constructor values go through the Parcel. The object lists,
 * price monitoring, OSA object and the keys declared in the body are not written, so an Action
 * rebuilt from a parcel has them null or zero. Each nullable number is written as a 1 or 0 flag,
 * followed by the value when it is present, and the Parcel constructor reads them in the same
 * order.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Action(
    @SerializedName("name")
    var name: String,
    @SerializedName("rate")
    var rate: Float,
    @SerializedName("fact")
    var fact: Float,
    @SerializedName("fact_faces")
    var factFaces: Int?,
    @SerializedName("target")
    var target: Float,
    @SerializedName("target_faces")
    var targetFaces: Int?,
    @SerializedName("state")
    var state: Int,
    @SerializedName("sum_size")
    var sumSize: Float?=null,
    @SerializedName("linear")
    var linear: Boolean?=null
) : Parcelable {
    /**
     * Like every property declared in the body, this one is outside the data class's equals,
     * hashCode and copy.
     */
    var actionKey: Int = 0

    var visitId: String? = null

    @SerializedName("objects")
    var actionObject: ArrayList<ActionObject>? = null

    @SerializedName("price_monitoring")
    var priceMonitoring: ArrayList<CTAPrice>? = null

    @SerializedName("dmp_objects")
    var dmpObjects: ArrayList<DMPObjects>? = null

    @SerializedName("osa_objects")
    var osaObject: OsaObject? = null

    @SerializedName("average_width")
    var averageWidth: ArrayList<AverageWidth>? = null

    @SerializedName("average_width_dry")
    var averageWidthDry: ArrayList<AverageWidthDry>? = null

    @SerializedName("golden_shelf_objects")
    var goldenShelf: ArrayList<GoldenShelf>? = null

    @SerializedName("planogram_objects")
    var planogramObjects: ArrayList<Planogram>? = null

    /**
     * For example, factFaces = 12 is written as the ints 1 and 12 and read back as 12, while null
     * leaves a single 0 and the next readFloat takes target.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeFloat(rate)
        parcel.writeFloat(fact)
        // The ?: branch runs only when factFaces is null, because the let block ends in writeInt,
        // which returns Unit and so is never null.
        factFaces?.let { fl ->
            parcel.writeInt(1)
            parcel.writeInt(fl)
        }?: parcel.writeInt(0)
        parcel.writeFloat(target)
        targetFaces?.let { fl ->
            parcel.writeInt(1)
            parcel.writeInt(fl)
        }?: parcel.writeInt(0)
        parcel.writeInt(state)
        sumSize?.let { fl ->
            parcel.writeInt(1)
            parcel.writeFloat(fl)
        }?: parcel.writeInt(0)
        linear?.let { fl ->
            parcel.writeInt(1)
            parcel.writeInt(if (fl) 1 else 0)
        }?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            return Action(parcel)
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }
}
