/*
 * Moves the two arguments of the representation screen, a visit id and an Action, between a typed
 * object and either a navigation Bundle or a SavedStateHandle. The to-methods write both values
 * under the keys "visitId" and "action", and the from-methods read them back under the same keys,
 * so both sides must use identical key strings. Action goes in as Parcelable if its class
 * implements that, otherwise as Serializable, otherwise an UnsupportedOperationException is
 * thrown. Reading throws IllegalArgumentException when either key is absent or holds null.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.representation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RepresentationFragmentArgs(
    val visitId: String,
    val action: com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("visitId", this.visitId)
        // The test is made on Action's declared class, not on the instance, so every call takes
        // the same branch; Parcelable is checked first, so a class implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException("${com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-before-Serializable order as toBundle, so
     * fromSavedStateHandle can read what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visitId", this.visitId)
        if (Parcelable::class.java.isAssignableFrom(com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action::class.java)) {
            result.set("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action::class.java)) {
            result.set("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException("${com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RepresentationFragmentArgs {
            // Points the bundle at this class's loader so the stored Action class can be resolved
            // when the bundle is unparcelled.
            bundle.classLoader = RepresentationFragmentArgs::class.java.classLoader
            val __visitId : String?
            if (bundle.containsKey("visitId")) {
                __visitId = bundle.getString("visitId")
                if (__visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }
            val __action : com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action?
            if (bundle.containsKey("action")) {
                if ((Parcelable::class.java.isAssignableFrom(com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action::class.java)) || (Serializable::class.java.isAssignableFrom(
                        com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action::class.java))) {
                    // bundle.get returns the stored object untyped; the cast accepts null, which
                    // is rejected next, while a value of another type would fail the cast itself.
                    __action = bundle.get("action") as com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action?
                } else {
                    throw UnsupportedOperationException(com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            return RepresentationFragmentArgs(__visitId, __action)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RepresentationFragmentArgs {
            val __visitId : String?
            if (savedStateHandle.contains("visitId")) {
                // The handle's get is typed by the declared String? variable, so the value comes
                // back without an explicit cast.
                __visitId = savedStateHandle["visitId"]
                if (__visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }
            val __action : com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action?
            if (savedStateHandle.contains("action")) {
                if ((Parcelable::class.java.isAssignableFrom(com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action::class.java)) || (Serializable::class.java.isAssignableFrom(com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action::class.java))) {
                    // Unlike fromBundle, no class loader is set here; the value is taken as it
                    // sits in the handle.
                    __action = savedStateHandle["action"]
                } else {
                    throw UnsupportedOperationException(com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            // Both values have passed their null checks by this point, so they are used as
            // non-null constructor arguments.
            return RepresentationFragmentArgs(__visitId, __action)
        }
    }
}
