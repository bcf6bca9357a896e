/*
 * Holds the two required navigation arguments of the DMP screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys visitCode and action. The writer and reader methods
 * must use matching keys, because each reader looks the values up by name. The action is stored as
 * Parcelable when the Action class implements it, otherwise as Serializable. If it implements
 * neither, every method throws UnsupportedOperationException. The readers throw
 * IllegalArgumentException when a key is missing or holds null.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.dmp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Action
import java.io.Serializable

data class DMPFragmentArgs(
  val visitCode: String,
  val action: Action
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("visitCode", this.visitCode)
    // Parcelable is checked first, so a class that implements both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
      result.putParcelable("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
      result.putSerializable("action", this.action as Serializable)
    } else {
      // The type check is reflective, so this case fails only at runtime, not at compile time.
      throw UnsupportedOperationException("${Action::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visitCode", this.visitCode)
    if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
      result.set("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
      result.set("action", this.action as Serializable)
    } else {
      throw UnsupportedOperationException("${Action::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DMPFragmentArgs {
      // Lets the bundle unparcel Action using the app's class loader rather than a default one
      // that may not see app classes.
      bundle.classLoader = DMPFragmentArgs::class.java.classLoader
      val __visitCode : String?
      if (bundle.containsKey("visitCode")) {
        __visitCode = bundle.getString("visitCode")
        if (__visitCode == null) {
          throw IllegalArgumentException("Argument \"visitCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitCode\" is missing and does not have an android:defaultValue")
      }
      // Presence is checked before the type check here, whereas fromSavedStateHandle checks the
      // type inside its presence branch; either way a missing key gives IllegalArgumentException.
      if (!bundle.containsKey("action")) {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      val __action : Action?
      if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
          Serializable::class.java.isAssignableFrom(Action::class.java)) {
        // A stored value of another type fails this cast with a ClassCastException rather than an
        // IllegalArgumentException.
        __action = bundle.get("action") as Action?
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw UnsupportedOperationException(Action::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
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
          __action = savedStateHandle["action"]
          if (__action == null) {
            throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      return DMPFragmentArgs(__visitCode, __action)
    }
  }
}
