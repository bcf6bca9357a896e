/*
 * Carries a device's manufacturer and model, which Gson maps from JSON and Android Parcels carry
 * as two strings in a fixed order.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.logger

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhoneModelInformation(
    @SerializedName("manufacturer") val manufacturer : String? = null,
    @SerializedName("model")  val model : String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.manufacturer)
        dest.writeString(this.model)
    }

    class Creator : Parcelable.Creator<PhoneModelInformation> {
        /**
         * Reads manufacturer and then model, in the same order writeToParcel wrote them. Swapping
         * the reads would silently exchange the two fields.
         */
        override fun createFromParcel(parcel: Parcel): PhoneModelInformation = PhoneModelInformation(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<PhoneModelInformation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneModelInformation> = Creator()
    }
}
