/*
 * Models one planogram row parsed by Gson and passed between components as a Parcelable. Fields
 * are parcelled one by one in declaration order. Each nullable Int is stored as a flag (0 means
 * null, 1 means a value follows) and then the value. Strings use writeString and readString.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Данный класс представляет модель объекта плаонограммы
 */
data class Planogram (
    @SerializedName("name") val name: String,
    @SerializedName("target") val target: Int,
    @SerializedName("type") val type: String,
    @SerializedName("target_total") val targetTotal: Int,
    @SerializedName("fact") val fact : Int,
    @SerializedName("rate") val rate : Float,
    @SerializedName("target_total_faces") val targetTotalFaces: Int?,
    @SerializedName("target_faces") val targetFaces: Int?,
    @SerializedName("fact_faces") val factFaces: Int?,
    @SerializedName("target_min") val targetMin: Int? = null,
    @SerializedName("target_max") val targetMax: Int? = null,
    @SerializedName("balance") val balance: String? = null,
): Parcelable {

    /**
     * Must read in exactly the order writeToParcel writes. name and type are read with !!, so a
     * null in those slots throws NullPointerException. balance may stay null. For each nullable
     * Int, a 0 flag gives null without reading a value, so targetMin = 5 is stored as 1, 5 and a
     * null one as just 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * Данный объект предоставляет доступные значения типов планограммы
     */
    object Type {
        const val WET = "wet"
        const val DRY = "dry"
    }

    /**
     * True only when both bounds are present. For example, targetMin = 3 with targetMax = null
     * gives false.
     */
    fun isLar(): Boolean {
        return targetMin != null && targetMax != null
    }

    /**
     * The order here is the contract with the Parcel constructor. Moving or adding a field means
     * changing both places the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(target)
        parcel.writeString(type)
        parcel.writeInt(targetTotal)
        parcel.writeInt(fact)
        parcel.writeFloat(rate)
        // A nullable Int gets a presence flag before its value so the reader can tell null apart
        // from any real number, including 0.
        if (targetTotalFaces == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(targetTotalFaces)
        }
        if (targetFaces == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(targetFaces)
        }
        if (factFaces == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(factFaces)
        }
        if (targetMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(targetMin)
        }
        if (targetMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(targetMax)
        }
        // writeString accepts null, and the constructor reads balance back without !!, so null
        // survives the round trip.
        parcel.writeString(balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Planogram> {
        override fun createFromParcel(parcel: Parcel): Planogram {
            return Planogram(parcel)
        }

        override fun newArray(size: Int): Array<Planogram?> {
            return arrayOfNulls(size)
        }
    }
}
