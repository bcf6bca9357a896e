/*
 * Carries the OSA screen's seven navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write every field, and
 * fromBundle and fromSavedStateHandle read them back into the data class, so the key strings on
 * both sides must stay identical. OsaObject, Action and AssortTypes are stored as Parcelable when
 * their class implements it, otherwise as Serializable, and otherwise an
 * UnsupportedOperationException is thrown. readOnly and ifIsaOsaExist fall back to false when
 * their keys are absent; a missing required key or a null non-null value raises
 * IllegalArgumentException.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.osa

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.domain.model.AssortTypes
import java.io.Serializable

/**
 * visitId, osaObjects, state, action and assortType have no default and must be supplied; only
 * readOnly and ifIsaOsaExist default to false, and the readers apply the same defaults.
 */
data class OsaFragmentArgs(
    val visitId: String,
    val osaObjects: OsaObject,
    val state: Int,
    val action: Action,
    val assortType: AssortTypes,
    val readOnly: Boolean = false,
    val ifIsaOsaExist: Boolean = false,
) : NavArgs {
    /**
     * Each property is stored under a key equal to its own name. For every object field the
     * Parcelable test comes before the Serializable test, so a class implementing both is stored
     * as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("visitId", this.visitId)
        // The test runs on the declared class, not on the runtime instance, so whenever this
        // branch is taken the cast to Parcelable cannot fail.
        if (Parcelable::class.java.isAssignableFrom(OsaObject::class.java)) {
            result.putParcelable("osaObjects", this.osaObjects as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OsaObject::class.java)) {
            result.putSerializable("osaObjects", this.osaObjects as Serializable)
        } else {
            // Thrown partway through the method, so the keys already written are discarded with
            // the Bundle.
            throw UnsupportedOperationException(OsaObject::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Stored as a primitive int, so a value of 0 is written explicitly and fromBundle sees the
        // key as present.
        result.putInt("state", this.state)
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Both flags are written even when false, so readers take the stored value rather than
        // their fallback.
        result.putBoolean("readOnly", this.readOnly)
        result.putBoolean("ifIsaOsaExist", this.ifIsaOsaExist)
        // An enum class takes the Serializable branch because java.lang.Enum implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(AssortTypes::class.java)) {
            result.putParcelable("assortType", this.assortType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AssortTypes::class.java)) {
            result.putSerializable("assortType", this.assortType as Serializable)
        } else {
            throw UnsupportedOperationException(AssortTypes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable order, so
     * its output can be read by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["visitId"] = this.visitId
        if (Parcelable::class.java.isAssignableFrom(OsaObject::class.java)) {
            result["osaObjects"] = this.osaObjects as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(OsaObject::class.java)) {
            result["osaObjects"] = this.osaObjects as Serializable
        } else {
            throw UnsupportedOperationException(OsaObject::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Stored boxed; fromSavedStateHandle rejects the key if it later holds null.
        result["state"] = this.state
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result["action"] = this.action as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result["action"] = this.action as Serializable
        } else {
            throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["readOnly"] = this.readOnly
        result["ifIsaOsaExist"] = this.ifIsaOsaExist
        if (Parcelable::class.java.isAssignableFrom(AssortTypes::class.java)) {
            result["assortType"] = this.assortType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AssortTypes::class.java)) {
            result["assortType"] = this.assortType as Serializable
        } else {
            throw UnsupportedOperationException(AssortTypes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OsaFragmentArgs {
            // Gives the Bundle the app's class loader so that Parcelable objects of app classes
            // can be unmarshalled when read below.
            bundle.classLoader = OsaFragmentArgs::class.java.classLoader
            val tmpVisitId: String?
            if (bundle.containsKey("visitId")) {
                tmpVisitId = bundle.getString("visitId")
                if (tmpVisitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }

            // For each object field the checks run in a fixed order: key present, then the class
            // is Parcelable or Serializable, then the value is non-null.
            if (!bundle.containsKey("osaObjects")) {
                throw IllegalArgumentException("Required argument \"osaObjects\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(OsaObject::class.java) && !Serializable::class.java.isAssignableFrom(
                    OsaObject::class.java)) {
                throw UnsupportedOperationException(OsaObject::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The cast is to OsaObject?, so a stored value of another type fails with
                // ClassCastException rather than IllegalArgumentException.
                val tmpOsaObjects = bundle["osaObjects"] as OsaObject?
                    ?: throw IllegalArgumentException("Argument \"osaObjects\" is marked as non-null but was passed a null value.")
                val tmpState: Int
                // Presence is checked first because getInt returns 0 for a missing key, which
                // would be indistinguishable from a real state of 0.
                if (bundle.containsKey("state")) {
                    tmpState = bundle.getInt("state")
                } else {
                    throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
                }

                if (!bundle.containsKey("action")) {
                    throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(Action::class.java) && !Serializable::class.java.isAssignableFrom(
                        Action::class.java)) {
                    throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val tmpAction = bundle["action"] as Action?
                        ?: throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                    val tmpReadOnly: Boolean
                    // An absent key yields false, matching the constructor default, so arguments
                    // created without these flags read back the same.
                    tmpReadOnly = if (bundle.containsKey("readOnly")) {
                        bundle.getBoolean("readOnly")
                    } else {
                        false
                    }

                    val tmpIfIsaOsaExist: Boolean
                    tmpIfIsaOsaExist = if (bundle.containsKey("ifIsaOsaExist")) {
                        bundle.getBoolean("ifIsaOsaExist")
                    } else {
                        false
                    }

                    // assortType is read last, after the flags, although it comes before them in
                    // the constructor.
                    if (!bundle.containsKey("assortType")) {
                        throw IllegalArgumentException("Required argument \"assortType\" is missing and does not have an android:defaultValue")
                    } else if (!Parcelable::class.java.isAssignableFrom(AssortTypes::class.java) && !Serializable::class.java.isAssignableFrom(
                            AssortTypes::class.java)) {
                        throw UnsupportedOperationException(AssortTypes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        val tmpAssortType = bundle["assortType"] as AssortTypes?
                            ?: throw IllegalArgumentException("Argument \"assortType\" is marked as non-null but was passed a null value.")
                        // Arguments are positional and follow the constructor order visitId,
                        // osaObjects, state, action, assortType, readOnly, ifIsaOsaExist, not the
                        // order in which they were read.
                        return OsaFragmentArgs(tmpVisitId, tmpOsaObjects, tmpState, tmpAction, tmpAssortType, tmpReadOnly, tmpIfIsaOsaExist)
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OsaFragmentArgs {
            // No class loader is set here because the handle holds the values as objects.
            val tmpVisitId: String?
            if (savedStateHandle.contains("visitId")) {
                // The generic get is inferred as String? from the variable type; a stored value of
                // another type is not checked at this point.
                tmpVisitId = savedStateHandle["visitId"]
                if (tmpVisitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }

            if (!savedStateHandle.contains("osaObjects")) {
                throw IllegalArgumentException("Required argument \"osaObjects\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(OsaObject::class.java) && !Serializable::class.java.isAssignableFrom(
                    OsaObject::class.java)) {
                throw UnsupportedOperationException(OsaObject::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val tmpOsaObjects = savedStateHandle["osaObjects"] as OsaObject?
                    ?: throw IllegalArgumentException("Argument \"osaObjects\" is marked as non-null but was passed a null value")
                // Declared as Int? because the handle can hold a null under the key, whereas
                // Bundle.getInt above can never return null.
                val tmpState: Int?
                if (savedStateHandle.contains("state")) {
                    tmpState = savedStateHandle["state"]
                    if (tmpState == null) {
                        throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
                }

                if (!savedStateHandle.contains("action")) {
                    throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(Action::class.java) && !Serializable::class.java.isAssignableFrom(
                        Action::class.java)) {
                    throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val tmpAction = savedStateHandle["action"] as Action?
                        ?: throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                    val tmpReadOnly: Boolean?
                    tmpReadOnly = if (savedStateHandle.contains("readOnly")) {
                        savedStateHandle["readOnly"]
                    } else {
                        false
                    }

                    if (tmpReadOnly == null) {
                        throw IllegalArgumentException("Argument \"readOnly\" of type boolean does not support null values")
                    } else {
                        val tmpIfIsaOsaExist: Boolean?
                        tmpIfIsaOsaExist = if (savedStateHandle.contains("ifIsaOsaExist")) {
                            savedStateHandle["ifIsaOsaExist"]
                        } else {
                            false
                        }

                        if (tmpIfIsaOsaExist == null) {
                            throw IllegalArgumentException("Argument \"ifIsaOsaExist\" of type boolean does not support null values")
                        } else if (!savedStateHandle.contains("assortType")) {
                            throw IllegalArgumentException("Required argument \"assortType\" is missing and does not have an android:defaultValue")
                        } else if (!Parcelable::class.java.isAssignableFrom(AssortTypes::class.java) && !Serializable::class.java.isAssignableFrom(AssortTypes::class.java)) {
                            throw UnsupportedOperationException(AssortTypes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        } else {
                            val tmpAssortType = savedStateHandle["assortType"] as AssortTypes?
                                ?: throw IllegalArgumentException("Argument \"assortType\" is marked as non-null but was passed a null value")
                            // Same positional order as in fromBundle, so both readers build
                            // identical objects from equivalent inputs.
                            return OsaFragmentArgs(tmpVisitId, tmpOsaObjects, tmpState, tmpAction, tmpAssortType, tmpReadOnly, tmpIfIsaOsaExist)
                        }
                    }
                }
            }
        }
    }
}
