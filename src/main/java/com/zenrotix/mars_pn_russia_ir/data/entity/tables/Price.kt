/*
 * Holds one price row for an ean, stored by Room in the Price table, filled from JSON by Gson
 * through the serialized names, and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order.
 * Nullable numbers and the Boolean travel as a 0/1 presence int, followed by the value only when
 * it is present.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Price")
data class Price (// цены
    @SerializedName("ean")
    val ean: Long,
    @SerializedName("price")
    var price: Float?,
    @SerializedName("price_type")
    val priceType: String ,
    @SerializedName("validation")
    var validation: Boolean?,
    @Ignore
    @SerializedName("visitId")
    var visitId: String? = null,
    @Ignore
    @SerializedName("state")
    var state: Int? = null

    ) : Parcelable {
    /**
     * Room fills this on insert while it is 0. It is not parceled, so an unparcelled copy always
     * has id 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = Creator()
    }

    class Creator : Parcelable.Creator<Price> {
        /**
         * Reads the fields in write order. readString()!! throws if priceType arrived as null.
         */
        override fun createFromParcel(parcel: Parcel): Price = Price(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
    }

    @Ignore
    override fun describeContents() = 0

    @Ignore
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(ean)
        // With price 12.5 this writes 1 and then 12.5f. With null it writes only 0, and the reader
        // then skips readFloat.
        if(price == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeFloat(price!!)
        }
        writeString(priceType)
        if(validation == null){
            writeInt(0)
        }else{
            writeInt(1)
            // The Boolean is stored as a second int after the flag: true is 1 and false is 0.
            writeInt(if(validation!!) 1 else 0)
        }
        writeString(visitId)
        if(state == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(state!!)
        }
        Unit

    }

}
