/*
 * Carries an optional list of ActionObject values through an Android Parcel. writeToParcel writes
 * a presence flag, then a count, then each element. Creator.createFromParcel must read these
 * fields in the same order to rebuild the list.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.safeArgs

import android.os.Parcel
import android.os.Parcelable
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject

data class ArrayActionObject(
    val actionObjects: ArrayList<ActionObject>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the flag 0. An empty list writes 1 and then 0, so it is read
        // back as an empty list, not null.
        if (actionObjects == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actionObjects.size)
            actionObjects.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ArrayActionObject> {
        override fun createFromParcel(parcel: Parcel): ArrayActionObject {
            val actions: ArrayList<ActionObject>? = if (parcel.readInt() == 0) {
                null
            } else {
                // The count follows the flag: for example 1, 3 and then three ActionObject
                // records.
                val actionObjectSize: Int = parcel.readInt()
                val actionObject = ArrayList<ActionObject>(actionObjectSize)
                repeat(actionObjectSize) {
                    actionObject.add(ActionObject.CREATOR.createFromParcel(parcel))
                }
                actionObject
            }
            return ArrayActionObject(actions)
        }

        override fun newArray(size: Int): Array<ArrayActionObject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArrayActionObject> = Creator()
    }
}
