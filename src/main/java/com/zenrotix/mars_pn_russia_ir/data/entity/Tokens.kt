/*
 * Defines a Room row keyed by a single token string, read from the JSON key "tokens" and passable
 * as a Parcelable holding only that string.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
@Entity(tableName = "tokens")
data class Tokens(
    @PrimaryKey
    @ColumnInfo(name = "token")
    @SerializedName("tokens")
    val token: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tokens> {
        override fun createFromParcel(parcel: Parcel): Tokens {
            // A null string in the parcel throws here because token is non-null.
            return Tokens(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Tokens?> {
            return arrayOfNulls(size)
        }
    }
}
