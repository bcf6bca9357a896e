/*
 * Carries the store list screen's single required navigation argument, userId, and converts it to
 * and from a Bundle or a SavedStateHandle under the key "userId". Both readers reject a missing
 * key and a null value with IllegalArgumentException. As a result, any instance built through them
 * holds a non-null userId, and toBundle or toSavedStateHandle writes it back under the same key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.storeList

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StoreListFragmentArgs(
    val userId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreListFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class before any value is
            // read from it.
            bundle.classLoader = StoreListFragmentArgs::class.java.classLoader
            // Presence is checked separately from nullness. A key stored with a null value passes
            // this check and fails at the null check below.
            if (!bundle.containsKey("userId")) {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val userId = bundle.getString("userId")
            if (userId == null) {
                throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
            } else {
                return StoreListFragmentArgs(userId)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoreListFragmentArgs {
            if (!savedStateHandle.contains("userId")) {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            // The cast to String? throws ClassCastException if the key holds a value of another
            // type.
            val userId = savedStateHandle["userId"] as String?
            if (userId == null) {
                throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
            } else {
                return StoreListFragmentArgs(userId)
            }
        }
    }

    /**
     * Writes the same key that fromBundle reads, so a bundle produced here is accepted by
     * fromBundle and yields an equal instance.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("userId", this.userId)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle["userId"] = this.userId
        return savedStateHandle
    }
}
