/*
 * Carries the two required inputs of the visit list screen, a store and a user id, and converts
 * them to and from a Bundle or a SavedStateHandle. Each write chooses Parcelable or Serializable
 * storage from Store's runtime class. Each read throws when a key is absent or holds null. The
 * writers and readers must share the key strings storeItem and userIdMT for a round trip to work.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitListMT

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.zenrotix.mars_pn_russia_ir.data.entity.store.Store

import java.io.Serializable

/**
 * Класс аргументов названия класса VisitListMTFragment
 * @param storeItem магазин обьект класса Store
 * @param userIdMT ид пользователя
 */
data class VisitListMTFragmentArgs(
    val storeItem: Store,
    val userIdMT: String
) : NavArgs {
    /**
     * Stores storeItem as Parcelable when Store implements it, else as Serializable, and throws
     * UnsupportedOperationException if it is neither; Parcelable wins when both apply.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
            result.putParcelable("storeItem", this.storeItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
            result.putSerializable("storeItem", this.storeItem as Serializable)
        } else {
            throw UnsupportedOperationException(Store::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("userIdMT", this.userIdMT)
        return result
    }

    /**
     * Applies the same storage choice and keys as toBundle, but writes into a new
     * SavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
            result.set("storeItem", this.storeItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
            result.set("storeItem", this.storeItem as Serializable)
        } else {
            throw UnsupportedOperationException(Store::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("userIdMT", this.userIdMT)
        return result
    }

    companion object {
        /**
         * Вспомогательный метод для десериализации аргументов из Bundle
         * @param bundle  Bundle
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): VisitListMTFragmentArgs {
            // Set before any read so that a Parcelable Store can be unmarshalled with the app's
            // class loader.
            bundle.classLoader = VisitListMTFragmentArgs::class.java.classLoader
            val __storeItem : Store?
            if (bundle.containsKey("storeItem")) {
                // This check only confirms that Store is a supported kind; the stored value is
                // then cast to Store, and a value of another type fails that cast.
                if (Parcelable::class.java.isAssignableFrom(Store::class.java) ||
                        Serializable::class.java.isAssignableFrom(Store::class.java)) {
                    __storeItem = bundle.get("storeItem") as Store?
                } else {
                    throw UnsupportedOperationException(Store::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because both properties are non-null.
                if (__storeItem == null) {
                    throw IllegalArgumentException("Argument \"storeItem\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeItem\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __userIdMT : String?
            if (bundle.containsKey("userIdMT")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, and either case throws below.
                __userIdMT = bundle.getString("userIdMT")
                if (__userIdMT == null) {
                    throw IllegalArgumentException("Argument \"userIdMT\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return VisitListMTFragmentArgs(__storeItem, __userIdMT)
        }

        /**
         * @param savedStateHandle SavedStateHandle
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VisitListMTFragmentArgs {
            // Reads the same keys and applies the same null and missing-key rules as fromBundle,
            // but sets no class loader.
            val __storeItem : Store?
            if (savedStateHandle.contains("storeItem")) {
                if (Parcelable::class.java.isAssignableFrom(Store::class.java) ||
                        Serializable::class.java.isAssignableFrom(Store::class.java)) {
                    __storeItem = savedStateHandle.get<Store>("storeItem")
                } else {
                    throw UnsupportedOperationException(Store::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__storeItem == null) {
                    throw IllegalArgumentException("Argument \"storeItem\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeItem\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __userIdMT : String?
            if (savedStateHandle.contains("userIdMT")) {
                __userIdMT = savedStateHandle.get<String>("userIdMT")
                if (__userIdMT == null) {
                    throw IllegalArgumentException("Argument \"userIdMT\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return VisitListMTFragmentArgs(__storeItem, __userIdMT)
        }
    }
}
