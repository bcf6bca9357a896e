/*
 * Carries the golden shelf screen's two navigation arguments, a visit id string and an Action, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "visitId" and "action".
 * The write side (toBundle, toSavedStateHandle) and the read side (fromBundle,
 * fromSavedStateHandle) must use the same key strings, or reading fails with
 * IllegalArgumentException. Action is stored as Parcelable when its class implements Parcelable,
 * otherwise as Serializable; any other type makes these methods throw
 * UnsupportedOperationException. Both arguments are required and must be non-null when read back.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import java.io.Serializable

data class GoldenShelfFragmentArgs(
  val visitId: String,
  val action: Action
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("visitId", this.visitId)
    // Parcelable is tested before Serializable, so a type that implements both is stored as
    // Parcelable. The test is made on the Action class, not on the instance, so every call takes
    // the same branch.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Values go into the handle under the same keys that fromSavedStateHandle reads, so renaming
    // one key means renaming it on both sides.
    result.set("visitId", this.visitId)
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GoldenShelfFragmentArgs {
      // The bundle is pointed at this class's loader before any read, so the Action class can be
      // resolved when the stored value is unmarshalled.
      bundle.classLoader = GoldenShelfFragmentArgs::class.java.classLoader
      val __visitId : String
      // An absent key and a key mapped to null both fail, with different messages, so every caller
      // must put a non-null visitId.
      if (bundle.containsKey("visitId")) {
        __visitId = bundle.getString("visitId")
            ?: throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
      }
      val __action : Action?
      if (bundle.containsKey("action")) {
        if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
            Serializable::class.java.isAssignableFrom(Action::class.java)) {
          // bundle.get returns the stored value untyped, and the cast to Action? throws
          // ClassCastException if "action" holds some other type.
          __action = bundle.get("action") as Action?
        } else {
          throw UnsupportedOperationException(Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      return GoldenShelfFragmentArgs(__visitId, __action)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GoldenShelfFragmentArgs {
      val __visitId : String?
      if (savedStateHandle.contains("visitId")) {
        __visitId = savedStateHandle.get("visitId")
        if (__visitId == null) {
          throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
      }
      val __action : Action?
      if (savedStateHandle.contains("action")) {
        if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
            Serializable::class.java.isAssignableFrom(Action::class.java)) {
          __action = savedStateHandle.get("action")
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
      // The null checks above let smart casts pass both nullable locals into the constructor as
      // non-null values.
      return GoldenShelfFragmentArgs(__visitId, __action)
    }
  }
}
