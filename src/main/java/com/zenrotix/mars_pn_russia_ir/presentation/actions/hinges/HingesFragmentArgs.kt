/*
 * Bundles the visit id string and an Action as navigation arguments, and converts them to and from
 * a Bundle and a SavedStateHandle under the keys "visitId" and "action". The writers store the
 * Action as Parcelable or Serializable, whichever the Action class implements. The readers need
 * both keys to be present and non-null, and throw IllegalArgumentException otherwise. Both
 * directions throw UnsupportedOperationException when Action implements neither interface, so
 * writer and reader must keep the same key names for a round trip to work.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import java.io.Serializable

data class HingesFragmentArgs(
    val visitId: String,
    val action: Action
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("visitId", this.visitId)
        // The check is made on the Action class, not the instance, so every call takes the same
        // branch. Parcelable is tested first, so a class implementing both interfaces is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(
                Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The SavedStateHandle path mirrors toBundle, so fromSavedStateHandle can read back
        // exactly these keys.
        result.set("visitId", this.visitId)
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.set("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.set("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(
                Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HingesFragmentArgs {
            // The bundle needs this class's loader to unmarshal the app-defined Action class
            // stored under "action".
            bundle.setClassLoader(HingesFragmentArgs::class.java.classLoader)
            val _visitId: String?
            if (bundle.containsKey("visitId")) {
                _visitId = bundle.getString("visitId")
                if (_visitId == null) {
                    throw IllegalArgumentException(
                        "Argument \"visitId\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"visitId\" is missing and does not have an android:defaultValue"
                )
            }
            val _action: Action?
            if (bundle.containsKey("action")) {
                // This repeats the writer's capability check, so a reader fails the same way when
                // Action cannot be stored in a Bundle.
                if (!Parcelable::class.java.isAssignableFrom(Action::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Action::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The untyped get is cast to Action?, so a value of another type under "action"
                // throws ClassCastException rather than IllegalArgumentException.
                _action = bundle.get("action") as Action?
                if (_action == null) {
                    throw IllegalArgumentException(
                        "Argument \"action\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"action\" is missing and does not have an " +
                        "android:defaultValue"
                )
            }
            return HingesFragmentArgs(_visitId, _action)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HingesFragmentArgs {
            val _visitId: String?
            if (savedStateHandle.contains("visitId")) {
                // The generic get infers String? from the declared variable, and the null check
                // below enforces non-null.
                _visitId = savedStateHandle["visitId"]
                if (_visitId == null) {
                    throw IllegalArgumentException(
                        "Argument \"visitId\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"visitId\" is missing and does not have an android:defaultValue"
                )
            }
            val _action: Action?
            if (savedStateHandle.contains("action")) {
                if (!Parcelable::class.java.isAssignableFrom(Action::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Action::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // No class loader is set here, unlike fromBundle; the stored value is cast through
                // the inferred Action? type.
                _action = savedStateHandle["action"]
                if (_action == null) {
                    throw IllegalArgumentException(
                        "Argument \"action\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"action\" is missing and does not have an " +
                        "android:defaultValue"
                )
            }
            // Both values are smart-cast to non-null after the checks above, matching the non-null
            // constructor parameters.
            return HingesFragmentArgs(_visitId, _action)
        }
    }
}
