/*
 * Carries a visit id, an integer state and an OsaObject as navigation arguments, converting them
 * to and from a Bundle or a SavedStateHandle under the fixed keys "visitId", "state" and
 * "osaObjects". The to-methods write those keys, and the from-methods read them back, so any key
 * renamed on one side must be renamed on the other. Both readers check the keys in the same order
 * (visitId, then state, then osaObjects) and throw on the first missing or null value.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import java.io.Serializable

/**
 * All three properties are non-null and have no defaults, so a Bundle or handle missing any key
 * cannot be turned back into an instance.
 */
data class ProductAvailabilityFragmentArgs(
    val visitId: String,
    val state: Int,
    val osaObjects: OsaObject
) : NavArgs {
    /**
     * Builds a new Bundle on every call; repeated calls give separate Bundles with equal contents.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("visitId", this.visitId)
        result.putInt("state", this.state)
        // The check runs on the OsaObject class, not on the instance, and Parcelable is tried
        // first, so a class implementing both interfaces is always stored as Parcelable; the
        // throwing branch is reached only if it implements neither.
        if (Parcelable::class.java.isAssignableFrom(OsaObject::class.java)) {
            result.putParcelable("osaObjects", this.osaObjects as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OsaObject::class.java)) {
            result.putSerializable("osaObjects", this.osaObjects as Serializable)
        } else {
            throw UnsupportedOperationException(OsaObject::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable choice, for
     * code that holds a SavedStateHandle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visitId", this.visitId)
        result.set("state", this.state)
        if (Parcelable::class.java.isAssignableFrom(OsaObject::class.java)) {
            result.set("osaObjects", this.osaObjects as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OsaObject::class.java)) {
            result.set("osaObjects", this.osaObjects as Serializable)
        } else {
            throw UnsupportedOperationException(OsaObject::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Validates in key order and throws IllegalArgumentException for a missing or null value,
         * or UnsupportedOperationException if OsaObject is neither Parcelable nor Serializable; it
         * succeeds only when all three keys hold usable values.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductAvailabilityFragmentArgs {
            // The Bundle needs this class's loader to rebuild the app-defined OsaObject class when
            // it is read from parcelled data.
            bundle.setClassLoader(ProductAvailabilityFragmentArgs::class.java.getClassLoader())
            if (!bundle.containsKey("visitId")) {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            } else {
                val visitId = bundle.getString("visitId")
                if (visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("state")) {
                    throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
                } else {
                    // The containsKey check comes first because getInt returns 0 both for an
                    // absent key and for a value of another type, so a bare 0 cannot show that the
                    // key is missing.
                    val state = bundle.getInt("state")
                    if (!bundle.containsKey("osaObjects")) {
                        throw IllegalArgumentException("Required argument \"osaObjects\" is missing and does not have an android:defaultValue")
                    } else if (!Parcelable::class.java.isAssignableFrom(OsaObject::class.java) && !Serializable::class.java.isAssignableFrom(
                            OsaObject::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(OsaObject::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        // The cast to a nullable type lets a stored null reach the elvis branch,
                        // which turns it into an IllegalArgumentException instead of yielding a
                        // null property.
                        val osaObjects = bundle.get("osaObjects") as OsaObject?
                        ?: throw IllegalArgumentException("Argument \"osaObjects\" is marked as non-null but was passed a null value.")
                        return ProductAvailabilityFragmentArgs(visitId, state, osaObjects)
                    }
                }
            }
        }

        /**
         * Same checks and key order as fromBundle, read from a SavedStateHandle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductAvailabilityFragmentArgs {
            if (!savedStateHandle.contains("visitId")) {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            } else {
                val visitId = savedStateHandle.get<String>("visitId")
                if (visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("state")) {
                    throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
                } else {
                    // SavedStateHandle.get returns a nullable Int, so unlike the Bundle path an
                    // explicit null check is needed before state can be used as a non-null Int.
                    val state = savedStateHandle.get<Int>("state")
                    if (state == null) {
                        throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
                    } else if (!savedStateHandle.contains("osaObjects")) {
                        throw IllegalArgumentException("Required argument \"osaObjects\" is missing and does not have an android:defaultValue")
                    } else if (!Parcelable::class.java.isAssignableFrom(OsaObject::class.java) && !Serializable::class.java.isAssignableFrom(
                            OsaObject::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(OsaObject::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        val osaObjects = savedStateHandle.get<OsaObject>("osaObjects")
                        ?: throw IllegalArgumentException("Argument \"osaObjects\" is marked as non-null but was passed a null value")
                        return ProductAvailabilityFragmentArgs(visitId, state, osaObjects)
                    }
                }
            }
        }
    }
}
