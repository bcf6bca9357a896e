/*
 * Stores a named width with a count in Room's AverageWidth table. It moves through a Parcel as
 * three fields in fixed order: name, width, count.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "AverageWidth")
data class AverageWidth(
    @SerializedName("name")
    val name: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("count")
    val count: Int

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AverageWidth> = Creator()
    }

    class Creator : Parcelable.Creator<AverageWidth> {
        override fun createFromParcel(parcel: Parcel): AverageWidth = AverageWidth(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<AverageWidth?> = arrayOfNulls(size)
    }

    /**
     * Neither stored by Room nor parceled, so it is null after unparcelling.
     */
    @Ignore
    var nameAction: String? = null

    @PrimaryKey(autoGenerate = true)
    var key: Int = 0

    @Ignore
    override fun describeContents() = 0

    @Ignore
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeInt(width)
        writeInt(count)
        Unit
    }

}
