/*
 * Pairs an ean with an optional price for Gson and Parcelable use. It is a reduced form of Price
 * with no type, flags or key.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName

data class CTAPrice(// цены
    @SerializedName("ean")
    val ean: Long,
    @SerializedName("price")
    var price: Float?

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CTAPrice> = Creator()
    }

    class Creator : Parcelable.Creator<CTAPrice> {
        override fun createFromParcel(parcel: Parcel): CTAPrice = CTAPrice(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
        )

        override fun newArray(size: Int): Array<CTAPrice?> = arrayOfNulls(size)
    }

    @Ignore
    override fun describeContents() = 0

    @Ignore
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(ean)
        // The presence int comes first: 99.9 writes 1 and then 99.9f, while null writes only 0.
        // This matches the conditional readFloat in Creator.
        if(price == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeFloat(price!!)
        }
        Unit
    }

}
