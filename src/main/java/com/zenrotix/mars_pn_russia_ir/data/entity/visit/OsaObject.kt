/*
 * Holds three optional lists of ActionObjectOSA (Gson keys "missing", "target" and "not_target")
 * plus visitId, state and actionOSAObjectKey, which are set only after construction. The Parcel
 * constructor and writeToParcel must walk the lists in the same order: missing, then target, then
 * notTarget. A null list is a single 0; otherwise 1, the size, then each item's own parcel data.
 * For example, a target of two items writes 1, 2 and then two item payloads, and an empty list
 * writes 1, 0 and reads back as an empty ArrayList, not null.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Transient

data class OsaObject (
    @SerializedName("missing") var missing: List<ActionObjectOSA>? = null,
    @SerializedName("target") var target: List<ActionObjectOSA>? = null,
    @SerializedName("not_target") var notTarget: List<ActionObjectOSA>? = null,
) : Parcelable {
    /**
     * visitId, state and actionOSAObjectKey are never written to the parcel, so after a round trip
     * they come back as null, null and 0.
     */
    @Transient
    var visitId: String? = null

    @Transient
    var state: Int? = null

    @Transient
    var actionOSAObjectKey: Int = 0

    // Each list is a presence flag, then its size, then the items without per-item markers
    constructor(parcel: Parcel) : this(
        missing = parcel.let { source ->
            if (source.readInt() == 0) {
                null
            } else {
                // The size read here decides how many items are read next, so each ActionObjectOSA
                // must read exactly what its writeToParcel wrote, or the later lists start at the
                // wrong place.
                val size = source.readInt()
                ArrayList<ActionObjectOSA>(size).apply {
                    repeat(size) { add(ActionObjectOSA.CREATOR.createFromParcel(source)) }
                }
            }
        },
        target = parcel.let { source ->
            if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                ArrayList<ActionObjectOSA>(size).apply {
                    repeat(size) { add(ActionObjectOSA.CREATOR.createFromParcel(source)) }
                }
            }
        },
        notTarget = parcel.let { source ->
            if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                ArrayList<ActionObjectOSA>(size).apply {
                    repeat(size) { add(ActionObjectOSA.CREATOR.createFromParcel(source)) }
                }
            }
        },
    )

    /**
     * Writes in the same order the Parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var property into a local val lets the null check smart-cast it for the loop
        // below.
        val missing = this.missing
        if (missing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(missing.size)
            for (item in missing) {
                item.writeToParcel(parcel, flags)
            }
        }
        val target = this.target
        if (target == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(target.size)
            for (item in target) {
                item.writeToParcel(parcel, flags)
            }
        }
        val notTarget = this.notTarget
        if (notTarget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(notTarget.size)
            for (item in notTarget) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsaObject> {
        override fun createFromParcel(parcel: Parcel): OsaObject {
            return OsaObject(parcel)
        }

        override fun newArray(size: Int): Array<OsaObject?> {
            return arrayOfNulls(size)
        }
    }
}
