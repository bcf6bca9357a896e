/*
 * Carries the DMP screen's two arguments, a visit code and an Action, to and from a Bundle or a
 * SavedStateHandle under the keys "visitCode" and "action". The to-methods write both keys and
 * pick the Parcelable or Serializable form for the action by testing, at runtime, which interface
 * the Action class implements. The from-methods read the same keys back and rebuild the data
 * class. Reading is strict: a missing key or a null value for either argument throws
 * IllegalArgumentException, so both must be stored before the screen is opened or restored.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import java.io.Serializable

data class DMPFragmentArgs(
    val visitCode: String,
    val action: Action
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("visitCode", this.visitCode)
        // The test is on the Action class, not the instance, so every call takes the same branch;
        // if Action implements both interfaces, Parcelable is chosen.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            // Reached only when Action implements neither interface; no Bundle is returned then.
            throw UnsupportedOperationException(Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visitCode", this.visitCode)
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
        fun fromBundle(bundle: Bundle): DMPFragmentArgs {
            // The loader is set before any read so that a Parcelable action can be rebuilt with
            // this app's classes.
            bundle.setClassLoader(DMPFragmentArgs::class.java.classLoader)
            val __visitCode : String?
            if (bundle.containsKey("visitCode")) {
                __visitCode = bundle.getString("visitCode")
                if (__visitCode == null) {
                    throw IllegalArgumentException("Argument \"visitCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitCode\" is missing and does not have an android:defaultValue")
            }
            val __action : Action?
            if (bundle.containsKey("action")) {
                if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
                        Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    // The untyped get plus a nullable cast means a value of another type under
                    // "action" fails here with ClassCastException rather than being treated as
                    // missing.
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
            // Both locals smart-cast to non-null here because every null or missing path above
            // throws.
            return DMPFragmentArgs(__visitCode, __action)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DMPFragmentArgs {
            val __visitCode : String?
            if (savedStateHandle.contains("visitCode")) {
                __visitCode = savedStateHandle["visitCode"]
                if (__visitCode == null) {
                    throw IllegalArgumentException("Argument \"visitCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitCode\" is missing and does not have an android:defaultValue")
            }
            val __action : Action?
            if (savedStateHandle.contains("action")) {
                if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
                        Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    __action = savedStateHandle.get<Action?>("action")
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
            return DMPFragmentArgs(__visitCode, __action)
        }
    }
}
