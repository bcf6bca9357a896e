/*
 * Converts two navigation arguments, a visit id string and an Action, between a Bundle or
 * SavedStateHandle and a typed object. toBundle and toSavedStateHandle write both values under the
 * keys "visitId" and "action", and fromBundle and fromSavedStateHandle read them back under the
 * same keys, so those strings must match on both sides. Action is stored as Parcelable or
 * Serializable depending on which interface its class implements, checked by reflection at run
 * time; if it implements neither, every method throws UnsupportedOperationException. Reading
 * throws IllegalArgumentException when a key is absent or holds null, since neither argument has a
 * default.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.representation2024

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import java.io.Serializable

data class RepresentationFragment2024Args(
    val visitId: String,
    val action: Action
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("visitId", this.visitId)
        // Parcelable is tested first, so a class implementing both interfaces is written as
        // Parcelable; the cast cannot fail once the matching test has passed.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException((Action::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."))
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and type checks, so fromSavedStateHandle can read the
     * result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visitId", this.visitId)
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.set("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.set("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException((Action::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."))
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RepresentationFragment2024Args {
            // The class loader is set before any read so that unparceling can find this app's
            // Action class.
            bundle.classLoader = RepresentationFragment2024Args::class.java.classLoader
            val visitId: String
            // A missing key and a key stored with null are separate cases, each rejected with its
            // own message.
            if (bundle.containsKey("visitId")) {
                visitId = bundle.getString("visitId") ?: throw IllegalArgumentException(
                    "Argument " +
                            "\"visitId\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"visitId\" is missing and does not have an" +
                            " android:defaultValue"
                )
            }
            if (!bundle.containsKey("action")) {
                throw IllegalArgumentException(
                    "Required argument " +
                            "\"action\" is missing and does not have an android:defaultValue"
                )
            }
            // The type check runs before reading, so an Action class that is neither Parcelable
            // nor Serializable fails here with UnsupportedOperationException rather than at the
            // cast below.
            if (!Parcelable::class.java.isAssignableFrom(Action::class.java) &&
                !Serializable::class.java.isAssignableFrom(Action::class.java)
            ) {
                throw UnsupportedOperationException(
                    (Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                )
            }
            // bundle.get returns the stored object untyped; the cast to Action? gives null only
            // for a stored null, which is then rejected, while a non-null value of another type
            // throws ClassCastException.
            val action = bundle.get("action") as Action? ?: throw IllegalArgumentException(
                "Argument " +
                        "\"action\" is marked as non-null but was passed a null value."
            )
            return RepresentationFragment2024Args(visitId, action)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RepresentationFragment2024Args {
            val visitId: String
            if (savedStateHandle.contains("visitId")) {
                visitId = savedStateHandle.get<String>("visitId") ?: throw IllegalArgumentException(
                    "Argument " +
                            "\"visitId\" is marked as non-null but was passed a null value"
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"visitId\" is missing and does not have an" +
                            " android:defaultValue"
                )
            }
            // Like fromBundle, presence is checked apart from nullness, but no class loader is set
            // because the handle returns values as they were stored.
            if (!savedStateHandle.contains("action")) {
                throw IllegalArgumentException(
                    "Required argument " +
                            "\"action\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(Action::class.java) &&
                !Serializable::class.java.isAssignableFrom(Action::class.java)
            ) {
                throw UnsupportedOperationException(
                    (Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                )
            }
            val action = savedStateHandle.get<Action>("action") ?: throw IllegalArgumentException(
                "Argument " +
                        "\"action\" is marked as non-null but was passed a null value"
            )
            return RepresentationFragment2024Args(visitId, action)
        }
    }
}
