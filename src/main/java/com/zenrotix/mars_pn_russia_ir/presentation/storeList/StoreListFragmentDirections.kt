/*
 * Builds the navigation action from the store list to the visits list, packing the chosen Store
 * and two optional user ids into a Bundle. The private constructor and the private action class
 * leave the companion factory as the only way to obtain these NavDirections.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.storeList

import android.os.Bundle
import android.os.Parcelable
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import androidx.navigation.NavDirections
import java.io.Serializable

class StoreListFragmentDirections private constructor() {
    /**
     * Being a data class, equality depends on the store and both ids.
     */
    private data class ActionStoreListFragmentDestToVisitsListFragment(
        val storeItem: Store,
        val userId: String?,
        val userIdMT: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_storeListFragment_dest_to_visitsListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Store's type is checked each time arguments is read. Parcelable is tried first
                // and Serializable second, and a Store that is neither throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
                    result.putParcelable("storeItem", storeItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
                    result.putSerializable("storeItem", storeItem as Serializable)
                } else {
                    throw UnsupportedOperationException(Store::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Null ids are written as null values under their keys rather than being left out.
                result.putString("userId", userId)
                result.putString("userIdMT", userIdMT)
                return result
            }
    }

    companion object {
        fun actionStoreListFragmentDestToVisitsListFragment(
            storeItem: Store,
            userId: String?,
            userIdMT: String?,
        ): NavDirections = ActionStoreListFragmentDestToVisitsListFragment(storeItem, userId, userIdMT)
    }
}
