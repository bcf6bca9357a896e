/*
 * Carries the four navigation arguments for the price-monitoring screen and converts them to and
 * from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field under a
 * key equal to its property name, and fromBundle and fromSavedStateHandle read the same keys back,
 * so a round trip rebuilds an equal instance. visitId, action and state are required, and a
 * missing key or a null value throws IllegalArgumentException. A missing visitIsFinish falls back
 * to false. The action is stored as Parcelable or Serializable, chosen by inspecting the Action
 * class at run time, and any other Action type throws UnsupportedOperationException in every
 * direction.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The false default for visitIsFinish matches the value both readers use when that key is absent,
 * so omitting it anywhere gives the same result.
 */
data class PriceMonitoringFragmentArgs(
    val visitId: String,
    val action: Action,
    val state: Int,
    val visitIsFinish: Boolean = false
) : NavArgs {
    /**
     * Builds a new Bundle on each call. The key strings must stay identical to those read in
     * fromBundle, or the arguments cannot be restored.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("visitId", this.visitId)
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable. The test looks at the declared Action class, not at the runtime class of the
        // instance.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            __result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            __result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.putInt("state", this.state)
        __result.putBoolean("visitIsFinish", this.visitIsFinish)
        return __result
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable choice as toBundle, so
     * fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("visitId", this.visitId)
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            __result.set("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            __result.set("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.set("state", this.state)
        __result.set("visitIsFinish", this.visitIsFinish)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PriceMonitoringFragmentArgs {
            // Setting the class loader lets the Bundle find the app's classes when it unparcels
            // the action. Without it, reading a Parcelable Action can fail with a class-not-found
            // error.
            bundle.setClassLoader(PriceMonitoringFragmentArgs::class.java.classLoader)
            val __visitId : String?
            if (bundle.containsKey("visitId")) {
                __visitId = bundle.getString("visitId")
                if (__visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }
            val __action : Action?
            if (bundle.containsKey("action")) {
                if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
                        Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    // The stored value is cast directly, so a value of another type under "action"
                    // throws ClassCastException rather than IllegalArgumentException.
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
            val __state : Int
            if (bundle.containsKey("state")) {
                // getInt is reached only after containsKey, so a missing state throws instead of
                // silently reading as 0.
                __state = bundle.getInt("state")
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            val __visitIsFinish : Boolean
            // This argument is optional. For example, a Bundle holding only visitId, action and
            // state yields visitIsFinish = false.
            if (bundle.containsKey("visitIsFinish")) {
                __visitIsFinish = bundle.getBoolean("visitIsFinish")
            } else {
                __visitIsFinish = false
            }
            return PriceMonitoringFragmentArgs(__visitId, __action, __state, __visitIsFinish)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PriceMonitoringFragmentArgs {
            // The handle returns boxed values, so unlike fromBundle, state and visitIsFinish also
            // get null checks. A key that is present but holds null fails instead of falling back
            // to a default.
            val __visitId : String?
            if (savedStateHandle.contains("visitId")) {
                __visitId = savedStateHandle.get("visitId")
                if (__visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }
            val __action : Action?
            if (savedStateHandle.contains("action")) {
                if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
                        Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    // The type argument is inferred from __action, so a stored value of another
                    // type fails at this assignment with ClassCastException.
                    __action = savedStateHandle.get("action")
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
            val __state : Int?
            if (savedStateHandle.contains("state")) {
                __state = savedStateHandle.get("state")
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            val __visitIsFinish : Boolean?
            if (savedStateHandle.contains("visitIsFinish")) {
                __visitIsFinish = savedStateHandle.get("visitIsFinish")
                if (__visitIsFinish == null) {
                    throw IllegalArgumentException("Argument \"visitIsFinish\" of type boolean does not support null values")
                }
            } else {
                // An absent visitIsFinish gives false, the same fallback fromBundle uses.
                __visitIsFinish = false
            }
            return PriceMonitoringFragmentArgs(__visitId, __action, __state, __visitIsFinish)
        }
    }
}
