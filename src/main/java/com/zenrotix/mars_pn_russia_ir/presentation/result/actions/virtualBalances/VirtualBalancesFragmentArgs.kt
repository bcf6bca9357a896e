/*
 * Carries the four arguments the virtual-balances screen needs (a visit id, a set of action
 * objects, an integer state and an action), and converts them to and from a Bundle and a
 * SavedStateHandle. toBundle and toSavedStateHandle write each value under a fixed string key, and
 * fromBundle and fromSavedStateHandle read the same keys back, so the key names must stay
 * identical across all four methods. Object values are stored as Parcelable when their class
 * implements it, otherwise as Serializable; a type that is neither causes an
 * UnsupportedOperationException. Every argument is required, and the readers throw
 * IllegalArgumentException when a key is absent or holds null.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.virtualBalances

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.safeArgs.ArrayActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import java.io.Serializable

/**
 * Implementing NavArgs marks this as a navigation argument holder, and the static fromBundle below
 * is how it is built from a destination's arguments.
 */
data class VirtualBalancesFragmentArgs(
    val visitId: String,
    val actionObjects: ArrayActionObject,
    val state: Int,
    val action: Action
) : NavArgs {
    /**
     * Builds the Bundle passed when navigating; for example, visitId "v1" and state 2 come back as
     * getString("visitId") = "v1" and getInt("state") = 2, with the two objects under
     * "actionObjects" and "action".
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("visitId", this.visitId)
        // The check is on the declared class, not the instance, so every call takes the same
        // branch; Parcelable is tried first, so a class implementing both interfaces is stored as
        // Parcelable, and the cast below holds because this check passed.
        if (Parcelable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
            result.putParcelable("actionObjects", this.actionObjects as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
            result.putSerializable("actionObjects", this.actionObjects as Serializable)
        } else {
            // Reached only if ArrayActionObject implements neither interface, since a Bundle
            // cannot hold it otherwise.
            throw UnsupportedOperationException(ArrayActionObject::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // state is a primitive Int, so it needs no interface check.
        result.putInt("state", this.state)
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable choice as toBundle, so
     * fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visitId", this.visitId)
        if (Parcelable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
            result.set("actionObjects", this.actionObjects as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
            result.set("actionObjects", this.actionObjects as Serializable)
        } else {
            throw UnsupportedOperationException(ArrayActionObject::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("state", this.state)
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.set("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.set("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VirtualBalancesFragmentArgs {
            // Set before any read so that the app's own Parcelable classes can be found when
            // actionObjects and action are unmarshalled; without it those reads could fail to
            // locate the classes.
            bundle.classLoader = VirtualBalancesFragmentArgs::class.java.classLoader
            val __visitId : String?
            if (bundle.containsKey("visitId")) {
                __visitId = bundle.getString("visitId")
                if (__visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }
            val __actionObjects : ArrayActionObject?
            if (bundle.containsKey("actionObjects")) {
                // The check only guards the cast; if the stored value is of another type, the cast
                // to ArrayActionObject? throws ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(ArrayActionObject::class.java) ||
                                Serializable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
                    __actionObjects = bundle.get("actionObjects") as ArrayActionObject?
                } else {
                    throw UnsupportedOperationException(ArrayActionObject::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__actionObjects == null) {
                    throw IllegalArgumentException("Argument \"actionObjects\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionObjects\" is missing and does not have an android:defaultValue")
            }
            val __state : Int
            // getInt returns 0 for a missing key, so this containsKey check is what makes state
            // required instead of silently defaulting to 0.
            if (bundle.containsKey("state")) {
                __state = bundle.getInt("state")
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            val __action : Action?
            if (bundle.containsKey("action")) {
                if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
                                Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    __action = bundle.get("action") as Action?
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            // Each local has been checked for null above, so Kotlin smart-casts them to the
            // non-null constructor parameter types.
            return VirtualBalancesFragmentArgs(__visitId, __actionObjects, __state, __action)
        }

        /**
         * Reads back the keys written by toSavedStateHandle, applying the same presence and null
         * rules as fromBundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VirtualBalancesFragmentArgs {
            val __visitId : String?
            if (savedStateHandle.contains("visitId")) {
                __visitId = savedStateHandle["visitId"]
                if (__visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }
            val __actionObjects : ArrayActionObject?
            if (savedStateHandle.contains("actionObjects")) {
                if (Parcelable::class.java.isAssignableFrom(ArrayActionObject::class.java) ||
                                Serializable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
                    // The handle's get is generic, so the value is typed by the declared local
                    // rather than by an explicit cast.
                    __actionObjects = savedStateHandle["actionObjects"]
                } else {
                    throw UnsupportedOperationException(ArrayActionObject::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__actionObjects == null) {
                    throw IllegalArgumentException("Argument \"actionObjects\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionObjects\" is missing and does not have an android:defaultValue")
            }
            // Unlike fromBundle, state is read as a nullable Int because the handle can hold null
            // under this key, and a null is rejected instead of defaulting to 0.
            val __state : Int?
            if (savedStateHandle.contains("state")) {
                __state = savedStateHandle["state"]
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            val __action : Action?
            if (savedStateHandle.contains("action")) {
                if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
                                Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    __action = savedStateHandle["action"]
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            return VirtualBalancesFragmentArgs(__visitId, __actionObjects, __state, __action)
        }
    }
}
