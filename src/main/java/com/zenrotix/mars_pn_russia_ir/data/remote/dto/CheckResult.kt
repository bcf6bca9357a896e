/*
 * Holds a single "ready" flag that Gson reads from the "ready" JSON key, and lets it travel inside
 * an Android Parcel.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CheckResult(
    @SerializedName("ready")
    val ready: Boolean): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            // The flag is stored as an int, 1 for true and 0 for false; createFromParcel treats
            // any non-zero value as true.
            writeInt(if(ready) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckResult> {
        override fun createFromParcel(parcel: Parcel): CheckResult {

            return with(parcel){
                CheckResult(readInt()!=0)
            }
        }

        override fun newArray(size: Int): Array<CheckResult?> {
            return arrayOfNulls(size)
        }
    }

}
