/*
 * Carries a reason text and a scene id between Android components as a Parcelable. writeToParcel
 * writes both strings, and Creator reads them back in the same order, so the two must change
 * together.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model.feedbackReason

import android.os.Parcel
import android.os.Parcelable

class FeedbackDMPReason(
    val reason: String,
    val sceneId: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(reason)
        writeString(sceneId)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<FeedbackDMPReason> {
        /**
         * Reads the fields in the order writeToParcel wrote them; a null string fails the cast and
         * throws.
         */
        override fun createFromParcel(parcel: Parcel) = FeedbackDMPReason(
            parcel.readString() as String,
            parcel.readString() as String
        )

        override fun newArray(size: Int) = arrayOfNulls<FeedbackDMPReason>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackDMPReason> = Creator()
    }
}
