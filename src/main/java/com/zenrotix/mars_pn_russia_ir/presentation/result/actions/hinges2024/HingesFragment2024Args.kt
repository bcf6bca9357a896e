/*
 * Carries the hinges screen's two navigation arguments, a visit id and an Action, and moves them
 * into and out of a Bundle or a SavedStateHandle under the keys "visitId" and "action". The
 * writers store the Action as Parcelable or Serializable, chosen at runtime by which interface its
 * class implements; if it implements neither, they throw UnsupportedOperationException. The
 * readers throw IllegalArgumentException when a key is absent or holds null. Writers and readers
 * must use the same key strings, or a value written by one cannot be read by the other.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.hinges2024

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action

/**
 * Both values are non-null, so a round trip through toBundle and fromBundle gives back an equal
 * object.
 */
data class HingesFragment2024Args(
    val visitId: String,
    val action: Action
) : NavArgs {
    /**
     * The casts are guarded by the isAssignableFrom checks, so the cast warning is suppressed
     * here.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("visitId", this.visitId)
        // Parcelable is tested first, so an Action class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.putSerializable("action", this.action as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visitId", this.visitId)
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.set("action", this.action as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.set("action", this.action as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HingesFragment2024Args {
            // Setting the class loader lets a parcelled Action be rebuilt with the app's classes
            // when it is read below.
            bundle.setClassLoader(HingesFragment2024Args::class.java.classLoader)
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
                        java.io.Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    // get returns whichever Parcelable or Serializable was stored, and the cast
                    // restores the Action type.
                    __action = bundle.get("action") as Action?
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Catches an "action" key that is present but holds null.
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            return HingesFragment2024Args(__visitId, __action)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HingesFragment2024Args {
            // Mirrors fromBundle with the same checks, reading through the handle's typed get, so
            // no class loader is set.
            val __visitId : String?
            if (savedStateHandle.contains("visitId")) {
                __visitId = savedStateHandle["visitId"]
                if (__visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }
            val __action : Action?
            if (savedStateHandle.contains("action")) {
                if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    // The expected type of __action makes this generic read return Action?.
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
            // Both values were checked non-null above, so construction cannot fail here.
            return HingesFragment2024Args(__visitId, __action)
        }
    }
}
