/*
 * Converts a Parcelable to a byte array and back through a Parcel. Writing uses flags 0 and
 * marshall. Reading unmarshalls into a fresh Parcel and rewinds it before the creator reads.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.os.Parcel
import android.os.Parcelable

object ParcelableUtils {
    fun <T : Parcelable> parcelableToByteArray(parcelable: T): ByteArray {
        val parcel = Parcel.obtain()
        parcelable.writeToParcel(parcel, 0)
        val byteArray = parcel.marshall()
        // marshall has already produced its own array, so recycling the parcel here does not
        // affect the returned bytes.
        parcel.recycle()
        return byteArray!!
    }

    fun <T : Parcelable> byteArrayToParcelable(
        bytes: ByteArray,
        creator: Parcelable.Creator<T>,
    ): T {
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0) // Reset position to the beginning of the data
        val item = creator.createFromParcel(parcel)
        parcel.recycle()
        return item!!
    }
}
