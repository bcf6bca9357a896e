/*
 * Builds the navigation action from the visit list to the visit details screen, packing the chosen
 * visit, its store and two optional user ids into the action's argument Bundle. The private
 * constructor leaves the companion factory as the only entry point. The factory returns the
 * private data class typed as NavDirections.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitListMT

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.store.Store
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit

import java.io.Serializable

class VisitListMTFragmentDirections private constructor() {
    /**
     * The arguments Bundle is rebuilt from these values on each access.
     */
    private data class ActionVisitListMTFragmentToVisitDetailsFragment(
        val visit: Visit,
        val storeItem: Store,
        val userId: String?,
        val userIdMT: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_visitListMTFragment_to_visitDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Visit and Store are each stored as Parcelable if they implement it, else as
            // Serializable; otherwise UnsupportedOperationException is thrown when arguments is
            // read.
            if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
                result.putParcelable("visit", this.visit as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                result.putSerializable("visit", this.visit as Serializable)
            } else {
                throw UnsupportedOperationException(Visit::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
                result.putParcelable("storeItem", this.storeItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
                result.putSerializable("storeItem", this.storeItem as Serializable)
            } else {
                throw UnsupportedOperationException(Store::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Both ids are nullable and are written even when null, so the receiving screen finds
            // each key holding null.
            result.putString("userId", this.userId)
            result.putString("userIdMT", this.userIdMT)
            return result
        }
    }

    companion object {
        fun actionVisitListMTFragmentToVisitDetailsFragment(
            visit: Visit,
            storeItem: Store,
            userId: String?,
            userIdMT: String?
        ): NavDirections = ActionVisitListMTFragmentToVisitDetailsFragment(visit, storeItem, userId, userIdMT)
    }
}
