/*
 * Wraps a list of visits for JSON and parcel transport. The parcel holds the count followed by
 * each Visit in its own layout, and the reader rebuilds them one at a time through Visit.CREATOR.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Visits(
    @SerializedName(value = "visits") val visits: ArrayList<Visit>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.visits.size)
        this.visits.forEach { it.writeToParcel(dest,flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Visits> = Creator()
    }
    class Creator : Parcelable.Creator<Visits> {
        override fun createFromParcel(parcel: Parcel): Visits {
            // The count must match what writeToParcel wrote, since the visits carry no delimiters;
            // an empty list is just 0.
            val size = parcel.readInt()
            val visits = ArrayList<Visit>(size)
            for (i in 0 until size){
                visits.add(Visit.CREATOR.createFromParcel(parcel))
            }
            return Visits(visits)
        }

        override fun newArray(size: Int): Array<Visits?> {
            return arrayOfNulls(size)
        }
    }
}
