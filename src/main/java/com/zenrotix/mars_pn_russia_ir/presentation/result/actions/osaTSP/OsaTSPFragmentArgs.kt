/*
 * Holds the navigation arguments for the OsaTSP screen: a visit id, an integer state and an
 * Action. It converts them to and from a Bundle or a SavedStateHandle. The Action is stored as a
 * Parcelable or a Serializable, chosen by a runtime isAssignableFrom check, and
 * UnsupportedOperationException is thrown if it is neither. Both readers require all three keys. A
 * missing key or a null value raises IllegalArgumentException, so the key strings used by the
 * writers and readers must stay identical.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import java.io.Serializable

/**
 * As a data class, two argument sets with equal fields compare equal and can be copied with
 * changes.
 */
data class OsaTSPFragmentArgs(
  val visitId: String,
  val state: Int,
  val action: Action,
) : NavArgs {
  /**
   * The casts below only run after the runtime check has shown that Action implements the target
   * interface, so the compiler warning is silenced.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("visitId", this.visitId)
    result.putInt("state", this.state)
    // Parcelable is checked first, so a type implementing both interfaces is always written as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
      result.putParcelable("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
      result.putSerializable("action", this.action as Serializable)
    } else {
      throw UnsupportedOperationException(Action::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Writes the same keys as toBundle, so fromSavedStateHandle can read either source's layout.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visitId", this.visitId)
    result.set("state", this.state)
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OsaTSPFragmentArgs {
      // Uses this class's loader so the Action inside the bundle can be unmarshalled with the
      // app's classes.
      bundle.setClassLoader(OsaTSPFragmentArgs::class.java.classLoader)
      val __visitId : String?
      if (bundle.containsKey("visitId")) {
        __visitId = bundle.getString("visitId")
        if (__visitId == null) {
          throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
      }
      val __state : Int
      // Presence is checked first because getInt returns 0 for a missing key, which could not be
      // told apart from a real state of 0.
      if (bundle.containsKey("state")) {
        __state = bundle.getInt("state")
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      val __action : Action?
      if (bundle.containsKey("action")) {
        if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
            Serializable::class.java.isAssignableFrom(Action::class.java)) {
          // Any value stored under this key that is not an Action fails the cast with
          // ClassCastException.
          __action = bundle.get("action") as Action?
        } else {
          throw UnsupportedOperationException(Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is true even when the stored value is null, so null is rejected separately.
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      return OsaTSPFragmentArgs(__visitId, __state, __action)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OsaTSPFragmentArgs {
      val __visitId : String?
      if (savedStateHandle.contains("visitId")) {
        __visitId = savedStateHandle["visitId"]
        if (__visitId == null) {
          throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
      }
      // Read as a nullable Int because, unlike Bundle.getInt, the handle can return null for a
      // present key.
      val __state : Int?
      if (savedStateHandle.contains("state")) {
        __state = savedStateHandle["state"]
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      val __action : Action?
      if (savedStateHandle.contains("action")) {
        if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
            Serializable::class.java.isAssignableFrom(Action::class.java)) {
          // The generic get casts to the declared type without checking, so a value of the wrong
          // type surfaces later, where it is used.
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
      return OsaTSPFragmentArgs(__visitId, __state, __action)
    }
  }
}
