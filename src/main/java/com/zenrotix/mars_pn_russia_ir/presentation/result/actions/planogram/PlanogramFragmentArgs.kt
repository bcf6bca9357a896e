/*
 * Packs a visit id and an Action into navigation arguments and reads them back, through either a
 * Bundle or a SavedStateHandle. Both writers and both readers use the same two keys, "visitId" and
 * "action", so a value written on one side is found by the matching reader. Each path checks at
 * run time which interface the Action class implements to choose the Parcelable or the
 * Serializable form, and throws UnsupportedOperationException if it implements neither. Readers
 * reject a missing key and a key holding null with IllegalArgumentException, so a built instance
 * always holds two non-null values.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.planogram

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Action
import java.io.Serializable

data class PlanogramFragmentArgs(
    val visitId: String,
    val action: Action
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("visitId", this.visitId)
        // Parcelable is tested first, so a class that implements both interfaces is stored as
        // Parcelable. The check is made on the declared Action class, not on the instance.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visitId", this.visitId)
        // This uses the same order of checks as toBundle, so both writers store the Action in the
        // same form.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.set("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.set("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PlanogramFragmentArgs {
            // The class loader is set before any read so that a Parcelable Action can be
            // unmarshalled from the Bundle.
            bundle.classLoader = PlanogramFragmentArgs::class.java.classLoader
            // A missing key and a key holding null raise different messages, so the error shows
            // which rule the caller broke.
            val visitIdArg = if (bundle.containsKey("visitId")) {
                val visitId = bundle.getString("visitId")
                if (visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
                } else {
                    visitId
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }
            // The key check comes before the interface check, so a missing argument is reported
            // even when the Action type could not be stored at all.
            if (!bundle.containsKey("action")) {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Action::class.java) && !Serializable::class.java.isAssignableFrom(
                    Action::class.java))
            {
                throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // Reading through the untyped getter and then casting lets one line serve both the
                // Parcelable and the Serializable form.
                val action = bundle["action"] as Action?
                if (action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                } else {
                    return PlanogramFragmentArgs(visitIdArg, action)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlanogramFragmentArgs {
            val visitIdArg: String?
            if (savedStateHandle.contains("visitId")) {
                visitIdArg = savedStateHandle.get<String>("visitId")
                // Besides rejecting null, this check narrows visitIdArg to a non-null String for
                // the constructor call below.
                if (visitIdArg == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }
            if (!savedStateHandle.contains("action")) {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Action::class.java) && !Serializable::class.java.isAssignableFrom(
                    Action::class.java))
            {
                throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The typed get casts the stored value to Action, and a null result is rejected
                // just below.
                val action = savedStateHandle.get<Action>("action")
                if (action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                } else {
                    return PlanogramFragmentArgs(visitIdArg, action)
                }
            }
        }
    }
}
