/*
 * Carries five navigation arguments for one screen (visit id, integer state, an Action, visit code
 * and assort type) and converts them to and from a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write each field under its property name, and fromBundle and
 * fromSavedStateHandle read those same keys back to rebuild the object. Both readers throw
 * IllegalArgumentException for a missing key or a null value, so writers and readers must use
 * identical key strings. The Action is stored as Parcelable or Serializable, depending on which
 * interface its class implements at runtime.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action

import androidx.navigation.NavArgs

import java.io.Serializable

data class OsaMWCFragmentArgs(
    val visitId: String,
    val state: Int,
    val action: Action,
    val visitCode: String,
    val assortType: String
) : NavArgs {
    /**
     * Writes all five keys. The reflection checks test the Action class, not the instance.
     * Parcelable is tried first, so an Action implementing both interfaces is stored as
     * Parcelable. fromBundle reads it back with an untyped lookup, so either form round-trips.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("visitId", this.visitId)
        result.putInt("state", this.state)
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            // Reached only if Action implements neither interface; the throw happens after visitId
            // and state are already in the Bundle, but the partial Bundle is never returned.
            throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("visitCode", this.visitCode)
        result.putString("assortType", this.assortType)
        return result
    }

    /**
     * Mirrors toBundle key for key and in the same order, so fromSavedStateHandle can read the
     * result back unchanged.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visitId", this.visitId)
        result.set("state", this.state)
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.set("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.set("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("visitCode", this.visitCode)
        result.set("assortType", this.assortType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OsaMWCFragmentArgs {
            val visitIdtemp: String
            val stateTemp: Int
            val actionTemp: Action
            val codeTemp: String
            val assortTypeTemp: String
            // A Bundle needs a class loader that knows the app's classes to unmarshal a custom
            // Parcelable or Serializable Action; the loader of this class is used for that.
            bundle.classLoader = OsaMWCFragmentArgs::class.java.classLoader
            // Keys are checked in declaration order, so when several are missing, only the first
            // one (visitId here) is reported.
            if (bundle.containsKey("visitId")) {
                visitIdtemp = bundle.getString("visitId")
                    ?: throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("state")) {
                // The containsKey guard matters because getInt returns 0 for an absent key;
                // without it, a missing state would silently become 0.
                stateTemp = bundle.getInt("state")
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("action")) {
                // The interface check repeats the writers' rule, so an Action class that
                // implements neither interface fails here with UnsupportedOperationException.
                actionTemp = if (Parcelable::class.java.isAssignableFrom(Action::class.java) || Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    // The untyped lookup accepts the Parcelable and the Serializable form alike. A
                    // value of some other type fails the cast with ClassCastException rather than
                    // IllegalArgumentException.
                    bundle["action"] as Action?
                        ?: throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("visitCode")) {
                codeTemp = bundle.getString("visitCode")
                    ?: throw IllegalArgumentException("Argument \"visitCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"visitCode\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("assortType")) {
                assortTypeTemp = bundle.getString("assortType")
                    ?: throw IllegalArgumentException("Argument \"assortType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"assortType\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed positionally in the constructor's order: visitId, state,
            // action, visitCode, assortType.
            return OsaMWCFragmentArgs(visitIdtemp, stateTemp, actionTemp, codeTemp, assortTypeTemp)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OsaMWCFragmentArgs {
            val visitIdTemp: String
            val stateTemp: Int
            val actionTemp: Action
            val codeTemp: String
            val assortTemp: String
            if (savedStateHandle.contains("visitId")) {
                visitIdTemp = savedStateHandle.get<String?>("visitId")
                    ?: throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("state")) {
                // Unlike fromBundle, state is read as a nullable Int here, so a stored null is
                // rejected explicitly instead of falling back to a default.
                stateTemp = savedStateHandle.get<Int?>("state")
                    ?: throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("action")) {
                // The typed get relies on the stored value already being an Action; the interface
                // check only rejects Action classes that could never have been stored.
                actionTemp = if (Parcelable::class.java.isAssignableFrom(Action::class.java) || Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    savedStateHandle.get<Action?>("action")
                        ?: throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("visitCode")) {
                codeTemp = savedStateHandle.get<String?>("visitCode")
                    ?: throw IllegalArgumentException("Argument \"visitCode\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"visitCode\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("assortType")) {
                assortTemp = savedStateHandle.get<String?>("assortType")
                    ?: throw IllegalArgumentException("Argument \"assortType\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"assortType\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all five keys are present and non-null.
            return OsaMWCFragmentArgs(visitIdTemp, stateTemp, actionTemp, codeTemp, assortTemp)
        }
    }
}
