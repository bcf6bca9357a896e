/*
 * Holds per-visit network conditions and moves them between Android components as a Parcelable.
 * The Parcel constructor must read fields in the same order writeToParcel writes them. Booleans
 * travel as 0/1 ints, and each optional nested block has a presence flag.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.zenrotix.mars_pn_russia_ir.data.entity.logger.CellInformation
import com.zenrotix.mars_pn_russia_ir.data.entity.logger.WifiInformation

data class NetworkInformation(
    val visitId: String,
    val timestamp: String,
    val state: Int,
    val isAirplane: Boolean,
    val isVpn: Boolean,
    val isWifi: Boolean,
    val cellInformation: CellInformation? = null,
    val wifiInformation: WifiInformation? = null
) : Parcelable {
    /**
     * Every later read depends on this order matching writeToParcel, so reordering either side
     * shifts all following values. The !! on the strings fails only if a null was written, which
     * the non-null properties rule out.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if(parcel.readInt()!=0) CellInformation.CREATOR.createFromParcel(parcel) else null,
        if(parcel.readInt()!=0) WifiInformation.CREATOR.createFromParcel(parcel) else null,

        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(visitId)
        parcel.writeString(timestamp)
        parcel.writeInt(state)
        parcel.writeInt(if (isAirplane) 1 else 0)
        parcel.writeInt(if (isVpn) 1 else 0)
        parcel.writeInt(if (isWifi) 1 else 0)
        // A null block writes just 0; a present one writes 1 and then its own fields, which the
        // constructor reads only after seeing a nonzero flag.
        if (cellInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cellInformation.writeToParcel(parcel, flags)
        }
        if (wifiInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wifiInformation.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetworkInformation> {
        override fun createFromParcel(parcel: Parcel) = NetworkInformation(parcel)

        override fun newArray(size: Int) = arrayOfNulls<NetworkInformation?>(size)
    }
}
