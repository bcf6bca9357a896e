/*
 * Carries the five arguments the result scenes list screen receives and converts them to and from
 * a Bundle or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write
 * every field, and fromBundle and fromSavedStateHandle read them back, throwing
 * IllegalArgumentException for any missing key, so a value written by one side rebuilds an equal
 * instance on the other. The Visit type checks test the class, not the instance, so every call
 * takes the same branch.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultScenesList

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import java.io.Serializable

/**
 * Key presence and null are separate rules: userId and userIdMT may hold null but their keys must
 * still be present, while visit and typePopBackStack must be present and non-null.
 */
data class ResultScenesListFragmentArgs(
    val visit: Visit,
    val userId: String?,
    val userIdMT: String?,
    val state: Int,
    val typePopBackStack: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Visit implementing both interfaces is stored as a
        // Parcelable, and the cast cannot fail because the check is on Visit's own class.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
            result.putParcelable("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
            result.putSerializable("visit", this.visit as Serializable)
        } else {
            throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // putString accepts null, so a null userId or userIdMT still creates its key, which is
        // what lets fromBundle find it.
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        result.putInt("state", this.state)
        result.putString("typePopBackStack", this.typePopBackStack)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
            result["visit"] = this.visit as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
            result["visit"] = this.visit as Serializable
        } else {
            throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["userId"] = this.userId
        result["userIdMT"] = this.userIdMT
        // state is stored boxed, and fromSavedStateHandle rejects a null here even though the key
        // exists.
        result["state"] = this.state
        result["typePopBackStack"] = this.typePopBackStack
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultScenesListFragmentArgs {
            var visit: Visit
            val userId: String?
            var userIdMT: String?
            val state: Int
            // The class loader is set before reading so the Bundle can unmarshal Visit using this
            // app's classes.
            bundle.classLoader = ResultScenesListFragmentArgs::class.java.classLoader
            if (bundle.containsKey("visit")) {
                // Fails with UnsupportedOperationException if Visit is neither Parcelable nor
                // Serializable, before any cast is tried.
                if (!Parcelable::class.java.isAssignableFrom(Visit::class.java) && !Serializable::class.java.isAssignableFrom(
                        Visit::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A present key holding null is rejected, so a Bundle with "visit" mapped to null
                // throws here instead of building args with a null Visit.
                visit = bundle["visit"] as Visit?
                    ?: throw IllegalArgumentException("Argument \"visit\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
            }

            // Keys are checked in field order, so with several keys missing the exception names
            // the first one: visit, then userId, userIdMT, state and typePopBackStack.
            if (bundle.containsKey("userId")) {
                userId = bundle.getString("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("userIdMT")) {
                userIdMT = bundle.getString("userIdMT")
            } else {
                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("state")) {
                // getInt returns 0 when the stored value is not an Int, so the key check alone
                // does not prove the value was a real int.
                state = bundle.getInt("state")
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }

            val typePopBackStack: String
            if (bundle.containsKey("typePopBackStack")) {
                typePopBackStack = bundle.getString("typePopBackStack")
                    ?: throw IllegalArgumentException("Argument \"typePopBackStack\" is marked as non-null but was passed a null value.")
                // This line is reached only after all five keys pass, so the returned instance has
                // a non-null visit and typePopBackStack.
                return ResultScenesListFragmentArgs(visit, userId, userIdMT, state, typePopBackStack)
            } else {
                throw IllegalArgumentException("Required argument \"typePopBackStack\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResultScenesListFragmentArgs {
            val visit: Visit
            val userId: String?
            val userIdMT: String?
            val state: Int
            // Mirrors fromBundle with the same key order and the same missing-key errors, but
            // reads through the handle's get instead of a Bundle.
            if (savedStateHandle.contains("visit")) {
                if (!Parcelable::class.java.isAssignableFrom(Visit::class.java) && !Serializable::class.java.isAssignableFrom(
                        Visit::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                visit =
                    savedStateHandle.get<Visit>("visit") ?: throw IllegalArgumentException("Argument \"visit\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("userId")) {
                userId = savedStateHandle["userId"]
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("userIdMT")) {
                userIdMT = savedStateHandle["userIdMT"]
            } else {
                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("state")) {
                // Unlike the Bundle path, where a wrong type yields 0, a null state here throws
                // because the value must be unboxed to Int.
                state = savedStateHandle.get<Int>("state") ?: throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }

            val typePopBackStack: String
            if (savedStateHandle.contains("typePopBackStack")) {
                typePopBackStack =
                    savedStateHandle.get<String>("typePopBackStack") ?: throw IllegalArgumentException("Argument \"typePopBackStack\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"typePopBackStack\" is missing and does not have an android:defaultValue")
            }

            return ResultScenesListFragmentArgs(visit, userId, userIdMT, state, typePopBackStack)
        }
    }
}
