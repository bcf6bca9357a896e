/*
 * Packs the arguments for the result screen into a Bundle or a SavedStateHandle, and rebuilds them
 * from either one. The two writers store each field under a fixed string key, and the two readers
 * look up the same keys, so a key renamed in one method must be renamed in all four. At runtime,
 * reflection checks whether visit and storeItem are Parcelable or Serializable, and that choice
 * sets how each is stored. Reading throws IllegalArgumentException at the first required key that
 * is absent. It also throws when visit, visitId or storeItem holds null. Only lastVisit may be
 * missing; it falls back to false.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.Store

import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * userId and userIdMT may hold null, but their keys must still be present when reading; only
 * lastVisit has a default, false, which matches the readers' fallback.
 */
data class ResultFragmentArgs(
    val visit: Visit,
    val visitId: String,
    val state: Int,
    val userId: String?,
    val userIdMT: String?,
    val storeItem: Store,
    val lastVisit: Boolean = false,
) : NavArgs {

    /**
     * Builds a new Bundle on each call. If Visit implements neither Parcelable nor Serializable,
     * it throws UnsupportedOperationException before any other key is written.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
            result.putParcelable("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
            result.putSerializable("visit", this.visit as Serializable)
        } else {
            throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("visitId", this.visitId)
        result.putInt("state", this.state)
        // A null userId still creates the key, with a null value, so containsKey in fromBundle
        // passes and getString hands the null back.
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        // lastVisit is written even when false, so a reader always finds the key after this method
        // has run.
        result.putBoolean("lastVisit", this.lastVisit)
        // storeItem follows the same Parcelable-first order as visit; a Store that is neither type
        // throws at the inner check.
        if (Parcelable::class.java.isAssignableFrom(
                Store::class.java
            )
        ) {
            result.putParcelable("storeItem", this.storeItem as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Store::class.java)) {
                throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("storeItem", this.storeItem as Serializable)
        }

        return result
    }

    /**
     * Writes the same keys as toBundle, so fromSavedStateHandle can read the result; state and
     * lastVisit go in as boxed values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(
                Visit::class.java
            )
        ) {
            result.set("visit", this.visit as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.set("visit", this.visit as Serializable)
        }

        result.set("visitId", this.visitId)
        result.set("state", this.state)
        // Setting a null value still registers the key, so contains("userId") is true on read and
        // the null is returned.
        result.set("userId", this.userId)
        result.set("userIdMT", this.userIdMT)
        result.set("lastVisit", this.lastVisit)
        if (Parcelable::class.java.isAssignableFrom(
                Store::class.java
            )
        ) {
            result.set("storeItem", this.storeItem as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Store::class.java)) {
                throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.set("storeItem", this.storeItem as Serializable)
        }

        return result
    }

    companion object {

        /**
         * Reads keys in the order visit, visitId, state, userId, userIdMT, lastVisit, storeItem.
         * The first missing required key throws, so the error names that key even when later keys
         * are also absent.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultFragmentArgs {
            // The class loader is set before any read so that app-defined Parcelable classes such
            // as Visit and Store can be unmarshalled; without it, reading them can fail to find
            // the class.
            bundle.classLoader = ResultFragmentArgs::class.java.classLoader
            val __visit: Visit?
            if (bundle.containsKey("visit")) {
                // Both branches read the value the same way, by key plus a cast; the interface
                // test only decides whether to throw.
                if (!Parcelable::class.java.isAssignableFrom(
                        Visit::class.java
                    )
                ) {
                    if (!Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                        throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    @Suppress("CAST_NEVER_SUCCEEDS")
                    __visit = bundle["visit"] as Visit?
                } else {
                    __visit = bundle["visit"] as Visit?
                }

                // A key that is present but holds null is rejected, just as a missing key is,
                // though with a different message.
                if (__visit == null) {
                    throw IllegalArgumentException("Argument \"visit\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
            }

            val __visitId: String?
            if (bundle.containsKey("visitId")) {
                __visitId = bundle.getString("visitId")
                if (__visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }

            val __state: Int
            if (bundle.containsKey("state")) {
                // getInt yields 0 when the stored value is not an Int, so a wrongly typed state
                // passes silently as 0.
                __state = bundle.getInt("state")
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }

            val __userId: String?
            if (bundle.containsKey("userId")) {
                // Only the absence of the key fails; a stored null is accepted because userId is
                // nullable.
                __userId = bundle.getString("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }

            val __userIdMT: String?
            if (bundle.containsKey("userIdMT")) {
                __userIdMT = bundle.getString("userIdMT")
            } else {
                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
            }

            // lastVisit is the only argument that may be absent; a missing key gives false, the
            // same as the constructor default.
            val __lastVisit = if (bundle.containsKey("lastVisit")) {
                bundle.getBoolean("lastVisit")
            } else {
                false
            }

            val __storeItem: Store?
            if (bundle.containsKey("storeItem")) {
                if (!Parcelable::class.java.isAssignableFrom(
                        Store::class.java
                    ) &&
                    !Serializable::class.java.isAssignableFrom(Store::class.java)
                ) {
                    throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A value of another type under "storeItem" makes this cast throw
                // ClassCastException rather than IllegalArgumentException.
                __storeItem = bundle["storeItem"] as Store?
                if (__storeItem == null) {
                    throw IllegalArgumentException("Argument \"storeItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeItem\" is missing and does not have an android:defaultValue")
            }

            return ResultFragmentArgs(
                visit = __visit,
                visitId = __visitId,
                state = __state,
                userId = __userId,
                userIdMT = __userIdMT,
                lastVisit = __lastVisit,
                storeItem = __storeItem
            )
        }

        /**
         * Applies the same keys and checks as fromBundle, with no class loader step. State and
         * lastVisit are read as nullable boxed values, so a key that is present but holds null
         * throws here. The Bundle getters would instead have returned 0 or false.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResultFragmentArgs {
            val __visit: Visit?
            if (savedStateHandle.contains("visit")) {
                if (!Parcelable::class.java.isAssignableFrom(
                        Visit::class.java
                    )
                ) {
                    if (!Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                        throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    // This branch and the Parcelable one read the value identically; only the
                    // preceding check differs.
                    __visit = savedStateHandle.get<Visit>("visit")
                } else {
                    __visit = savedStateHandle.get<Visit>("visit")
                }

                if (__visit == null) {
                    throw IllegalArgumentException("Argument \"visit\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
            }

            val __visitId: String
            if (savedStateHandle.contains("visitId")) {
                __visitId = savedStateHandle.get<String>("visitId")
                    ?: throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }

            val __state: Int
            if (savedStateHandle.contains("state")) {
                // For example, set("state", null) leaves the key present, but this elvis throws
                // instead of defaulting to 0.
                __state = savedStateHandle.get<Int>("state")
                    ?: throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }

            val __userId: String?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle.get<String>("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }

            val __userIdMT: String?
            if (savedStateHandle.contains("userIdMT")) {
                __userIdMT = savedStateHandle.get<String>("userIdMT")
            } else {
                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
            }

            // A missing key gives false, but a key that is present with null throws, unlike
            // fromBundle, where getBoolean would return false.
            val __lastVisit = if (savedStateHandle.contains("lastVisit")) {
                savedStateHandle.get<Boolean>("lastVisit")
                    ?: throw IllegalArgumentException("Argument \"lastVisit\" of type boolean does not support null values")
            } else {
                false
            }

            val __storeItem: Store?
            if (savedStateHandle.contains("storeItem")) {
                if (!Parcelable::class.java.isAssignableFrom(
                        Store::class.java
                    ) &&
                    !Serializable::class.java.isAssignableFrom(Store::class.java)
                ) {
                    throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                __storeItem = savedStateHandle.get<Store>("storeItem")
                if (__storeItem == null) {
                    throw IllegalArgumentException("Argument \"storeItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeItem\" is missing and does not have an android:defaultValue")
            }

            return ResultFragmentArgs(
                visit = __visit,
                visitId = __visitId,
                state = __state,
                userId = __userId,
                userIdMT = __userIdMT,
                lastVisit = __lastVisit,
                storeItem = __storeItem
            )
        }
    }
}
