/*
 * Carries the task screen's five navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the fixed keys visit, userId, storeItem, userIdMT and stepCode. toBundle
 * pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Each writer and
 * its reader must use the same keys and types, or reading the arguments back fails. Visit and
 * Store are written as Parcelable when their class implements it, and as Serializable otherwise.
 * The readers throw IllegalArgumentException when any key is missing, and when visit or storeItem
 * is null.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import java.io.Serializable

/**
 * userId and userIdMT may hold null, while visit and storeItem may not; stepCode is a plain Int.
 */
data class TaskScreenFragmentArgs(
    val visit: Visit,
    val userId: String?,
    val storeItem: Store,
    val userIdMT: String?,
    val stepCode: Int,
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the Visit class rather than the runtime value, so the same branch runs
        // on every call, and Parcelable wins if Visit implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
            result.putParcelable("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
            result.putSerializable("visit", this.visit as Serializable)
        } else {
            throw UnsupportedOperationException(Visit::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so a null userId still creates the key, and fromBundle reads it
        // back as null instead of throwing.
        result.putString("userId", this.userId)
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
            result.putParcelable("storeItem", this.storeItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
            result.putSerializable("storeItem", this.storeItem as Serializable)
        } else {
            throw UnsupportedOperationException(Store::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("userIdMT", this.userIdMT)
        // Stored as a primitive, so it can never be null here, but fromBundle still requires the
        // key.
        result.putInt("stepCode", this.stepCode)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-then-Serializable choice, so
     * fromSavedStateHandle can read the result back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
            result.set("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
            result.set("visit", this.visit as Serializable)
        } else {
            throw UnsupportedOperationException(Visit::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null userId is still set under its key, so contains("userId") is true and the reader
        // accepts it.
        result.set("userId", this.userId)
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
            result.set("storeItem", this.storeItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
            result.set("storeItem", this.storeItem as Serializable)
        } else {
            throw UnsupportedOperationException(Store::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("userIdMT", this.userIdMT)
        // Set as a boxed Int, which is why fromSavedStateHandle reads it as Int? and checks for
        // null separately.
        result.set("stepCode", this.stepCode)
        return result
    }

    companion object {
        /**
         * Reads the keys in the order visit, userId, storeItem, userIdMT, stepCode and throws on
         * the first failure, so a Bundle missing both visit and stepCode reports only visit.
         */
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskScreenFragmentArgs {
            // Must be set before any get, so the stored Visit and Store values resolve with the
            // class loader that loaded this class.
            bundle.classLoader = TaskScreenFragmentArgs::class.java.classLoader
            val __visit : Visit?
            if (bundle.containsKey("visit")) {
                if (Parcelable::class.java.isAssignableFrom(Visit::class.java) ||
                    Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                    // The cast is nullable, so a stored null passes here and is rejected by the
                    // next check, while a non-null value of another type fails the cast with
                    // ClassCastException.
                    __visit = bundle.get("visit") as Visit?
                } else {
                    throw UnsupportedOperationException(Visit::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__visit == null) {
                    throw IllegalArgumentException("Argument \"visit\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
            }
            val __userId : String?
            if (bundle.containsKey("userId")) {
                // Only the key must be present; a Bundle that maps userId to null yields userId =
                // null.
                __userId = bundle.getString("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __storeItem : Store?
            if (bundle.containsKey("storeItem")) {
                if (Parcelable::class.java.isAssignableFrom(Store::class.java) ||
                    Serializable::class.java.isAssignableFrom(Store::class.java)) {
                    __storeItem = bundle.get("storeItem") as Store?
                } else {
                    throw UnsupportedOperationException(Store::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__storeItem == null) {
                    throw IllegalArgumentException("Argument \"storeItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeItem\" is missing and does not have an android:defaultValue")
            }
            val __userIdMT : String?
            if (bundle.containsKey("userIdMT")) {
                __userIdMT = bundle.getString("userIdMT")
            } else {
                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
            }
            val __stepCode : Int
            if (bundle.containsKey("stepCode")) {
                // containsKey runs first because getInt returns 0 for an absent key, which could
                // not be told apart from a real step code of 0.
                __stepCode = bundle.getInt("stepCode")
            } else {
                throw IllegalArgumentException("Required argument \"stepCode\" is missing and does not have an android:defaultValue")
            }
            // Every else branch throws, so all five locals are assigned here, and the earlier null
            // checks smart-cast __visit and __storeItem to non-null.
            return TaskScreenFragmentArgs(__visit, __userId, __storeItem, __userIdMT, __stepCode)
        }

        /**
         * Applies the same checks in the same order as fromBundle, but reads values through typed
         * get calls and sets no class loader.
         */
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TaskScreenFragmentArgs {
            val __visit : Visit?
            if (savedStateHandle.contains("visit")) {
                if (Parcelable::class.java.isAssignableFrom(Visit::class.java) ||
                    Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                    __visit = savedStateHandle.get<Visit?>("visit")
                } else {
                    throw UnsupportedOperationException(Visit::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__visit == null) {
                    throw IllegalArgumentException("Argument \"visit\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
            }
            val __userId : String?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle.get<String?>("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __storeItem : Store?
            if (savedStateHandle.contains("storeItem")) {
                if (Parcelable::class.java.isAssignableFrom(Store::class.java) ||
                    Serializable::class.java.isAssignableFrom(Store::class.java)) {
                    __storeItem = savedStateHandle.get<Store?>("storeItem")
                } else {
                    throw UnsupportedOperationException(Store::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__storeItem == null) {
                    throw IllegalArgumentException("Argument \"storeItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeItem\" is missing and does not have an android:defaultValue")
            }
            val __userIdMT : String?
            if (savedStateHandle.contains("userIdMT")) {
                __userIdMT = savedStateHandle.get<String?>("userIdMT")
            } else {
                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
            }
            // The handle returns a boxed Int?, so a key set to null passes contains and is then
            // rejected by the null check below.
            val __stepCode : Int?
            if (savedStateHandle.contains("stepCode")) {
                __stepCode = savedStateHandle.get<Int?>("stepCode")
            } else {
                throw IllegalArgumentException("Required argument \"stepCode\" is missing and does not have an android:defaultValue")
            }
            if (__stepCode == null) {
                throw IllegalArgumentException("Argument \"stepCode\" of type integer does not support null values")
            }
            // By now every required key exists, and visit, storeItem and stepCode are smart-cast
            // to non-null for the constructor.
            return TaskScreenFragmentArgs(__visit, __userId, __storeItem, __userIdMT, __stepCode)
        }
    }
}
