/*
 * Carries the navigation arguments for the visits list screen: a required Store and two nullable
 * user id strings. fromBundle and fromSavedStateHandle read the keys "storeItem", "userId" and
 * "userIdMT". They throw IllegalArgumentException when any key is absent or when storeItem is
 * null. toBundle and toSavedStateHandle write the same keys back, so the key strings must match
 * across all four methods. Each conversion checks by reflection that Store is Parcelable or
 * Serializable and otherwise throws UnsupportedOperationException.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import java.io.Serializable

data class VisitsListFragmentArgs(
    val storeItem: Store,
    val userId: String?,
    val userIdMT: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VisitsListFragmentArgs {
            // The class loader is set before reading so the Bundle can rebuild a Store of this
            // app's class.
            bundle.classLoader = VisitsListFragmentArgs::class.java.classLoader
            val __storeItem : Store?
            if (bundle.containsKey("storeItem")) {
                // The check is made on the Store class rather than the value, so it gives the same
                // answer on every call.
                if (Parcelable::class.java.isAssignableFrom(Store::class.java) ||
                    Serializable::class.java.isAssignableFrom(Store::class.java)
                  ) {
                    __storeItem = bundle.get("storeItem") as Store?
                } else {
                    throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the constructor takes
                // a non-null Store.
                if (__storeItem == null) {
                    throw IllegalArgumentException("Argument \"storeItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeItem\" is missing and does not have an android:defaultValue")
            }
            val __userId : String?
            if (bundle.containsKey("userId")) {
                // userId may be null, but its key must still exist. A missing key is an error even
                // though the type is nullable.
                __userId = bundle.getString("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __userIdMT : String?
            if (bundle.containsKey("userIdMT")) {
                __userIdMT = bundle.getString("userIdMT")
            } else {
                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
            }
            return VisitsListFragmentArgs(__storeItem, __userId, __userIdMT)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VisitsListFragmentArgs {
            val __storeItem : Store?
            if (savedStateHandle.contains("storeItem")) {
                if (Parcelable::class.java.isAssignableFrom(Store::class.java) ||
                    Serializable::class.java.isAssignableFrom(Store::class.java)
                    ) {
                    // The handle returns the stored value typed as Store? without checking its
                    // class first.
                    __storeItem = savedStateHandle["storeItem"]
                } else {
                    throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__storeItem == null) {
                    throw IllegalArgumentException("Argument \"storeItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeItem\" is missing and does not have an android:defaultValue")
            }
            val __userId : String?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __userIdMT : String?
            if (savedStateHandle.contains("userIdMT")) {
                __userIdMT = savedStateHandle["userIdMT"]
            } else {
                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
            }
            return VisitsListFragmentArgs(__storeItem, __userId, __userIdMT)
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tried first, so a Store implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
            __result.putParcelable("storeItem", this.storeItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
            __result.putSerializable("storeItem", this.storeItem as Serializable)
        } else {
            throw UnsupportedOperationException(Store::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null ids are still written, which keeps the keys present so fromBundle accepts them on
        // the way back.
        __result.putString("userId", this.userId)
        __result.putString("userIdMT", this.userIdMT)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // Uses the same type order as toBundle, so both round trips store the Store the same way.
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
            __result.set("storeItem", this.storeItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
            __result.set("storeItem", this.storeItem as Serializable)
        } else {
            throw UnsupportedOperationException(Store::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Writing null ids still creates the keys, which fromSavedStateHandle requires.
        __result.set("userId", this.userId)
        __result.set("userIdMT", this.userIdMT)
        return __result
    }
}
