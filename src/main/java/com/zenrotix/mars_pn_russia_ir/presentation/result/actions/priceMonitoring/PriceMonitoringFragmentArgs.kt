/*
 * Carries the four navigation arguments of the price monitoring screen (visit id, action, state
 * and a visit-finished flag) and converts them to and from a Bundle or a SavedStateHandle under
 * the same string keys. toBundle and toSavedStateHandle write the values, and fromBundle and
 * fromSavedStateHandle read them back into a new object, so the keys on the writing and reading
 * sides must match. When reading, visitId, action and state are required: a missing key or a null
 * value throws IllegalArgumentException, while a missing visitIsFinish becomes false. Action is
 * stored as Parcelable if its class implements Parcelable, otherwise as Serializable, and
 * otherwise the method throws UnsupportedOperationException.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.priceMonitoring

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Action
import java.io.Serializable

/**
 * The default of false for visitIsFinish matches the value both readers use when its key is
 * absent.
 */
data class PriceMonitoringFragmentArgs(
    val visitId: String,
    val action: Action,
    val state: Int,
    val visitIsFinish: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("visitId", this.visitId)
        // The test is made on the Action class, not the instance, so every call takes the same
        // branch, and Parcelable wins if the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else {
            if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                result.putSerializable("action", this.action as Serializable)
            } else {
                throw UnsupportedOperationException("${Action::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        // state and visitIsFinish are always written, so a Bundle from toBundle holds every key
        // that fromBundle requires.
        result.putInt("state", this.state)
        result.putBoolean("visitIsFinish", this.visitIsFinish)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visitId", this.visitId)
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            // This uses the same type test in the same order as toBundle, so both containers hold
            // action in the same form.
            result["action"] = this.action as Parcelable
        } else {
            if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                result["action"] = this.action as Serializable
            } else {
                throw UnsupportedOperationException("${Action::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        result["state"] = this.state
        result["visitIsFinish"] = this.visitIsFinish
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PriceMonitoringFragmentArgs {
            // The class loader is set before any read so that the bundle can unparcel the Action
            // value with this app's classes.
            bundle.classLoader = PriceMonitoringFragmentArgs::class.java.classLoader
            val visitId : String?
            if (bundle.containsKey("visitId")) {
                visitId = bundle.getString("visitId")
                // A present key is not enough, because a key stored with a null String still fails
                // here.
                if (visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }

            val action: Action?
            if (bundle.containsKey("action")) {
                // The read is rejected before the value is touched if Action is neither Parcelable
                // nor Serializable, which mirrors the checks in the writers.
                if (!Parcelable::class.java.isAssignableFrom(Action::class.java) && !Serializable::class.java.isAssignableFrom(
                        Action::class.java
                    )) {
                    throw UnsupportedOperationException("${Action::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // bundle.get returns whatever was stored, so the cast throws ClassCastException if
                // the key holds some other type.
                action = bundle.get("action") as Action?
                if (action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }

            val state : Int = if (bundle.containsKey("state")) {
                // There is no null check because getInt returns a primitive value.
                bundle.getInt("state")
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }

            // This argument is optional. For example, a bundle holding only visitId, action and
            // state yields visitIsFinish = false.
            val visitIsFinish : Boolean = if (bundle.containsKey("visitIsFinish")) {
                bundle.getBoolean("visitIsFinish")
            } else {
                false
            }

            return PriceMonitoringFragmentArgs(visitId, action, state, visitIsFinish)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PriceMonitoringFragmentArgs {
            val visitId : String?
            if (savedStateHandle.contains("visitId")) {
                visitId = savedStateHandle["visitId"]
                if (visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }

            val action: Action?
            if (savedStateHandle.contains("action")) {
                if (!Parcelable::class.java.isAssignableFrom(Action::class.java) && !Serializable::class.java.isAssignableFrom(
                        Action::class.java
                    )) {
                    throw UnsupportedOperationException("${Action::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                action = savedStateHandle["action"]
                if (action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }

            val state : Int?
            if (savedStateHandle.contains("state")) {
                // Unlike in fromBundle, a stored null for state can be seen here because the
                // handle returns boxed values, so it is rejected explicitly.
                state = savedStateHandle["state"]
                if (state == null) {
                    throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }

            val visitIsFinish : Boolean?
            if (savedStateHandle.contains("visitIsFinish")) {
                visitIsFinish = savedStateHandle["visitIsFinish"]
                // If the key is present with a null value it throws, but if the key is absent the
                // flag falls back to false.
                if (visitIsFinish == null) {
                    throw java.lang.IllegalArgumentException("Argument \"visitIsFinish\" of type boolean does not support null values")
                }
            } else {
                visitIsFinish = false
            }

            return PriceMonitoringFragmentArgs(visitId, action, state, visitIsFinish)
        }
    }
}
