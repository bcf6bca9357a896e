/*
 * A user record kept in a Room table, with its id read by Gson from the JSON key "user_id", and
 * passed between Android components as a Parcelable.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Keep
@Entity
data class User(
    @SerializedName("user_id")
    var id: String
) : Parcelable {

    /**
     * Room assigns this key on insert while it is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    var idKey: Int = 0

    @Ignore
    var dbVersion:Int?=null

    /**
     * Only id is parceled, so a copy rebuilt by Creator comes back with idKey 0 and dbVersion
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
