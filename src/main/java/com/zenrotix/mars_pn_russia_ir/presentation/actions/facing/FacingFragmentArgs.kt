/*
 * Carries the facing screen's two required arguments, visitId and action, to and from a Bundle or
 * SavedStateHandle under the keys "visitId" and "action". When writing, Action's class is checked
 * at run time, and Parcelable is tried before Serializable. When reading, either form is accepted
 * and cast back to Action. Both readers demand that each key is present and non-null and throw
 * IllegalArgumentException otherwise, so writers and readers must use the same key strings.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.facing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import java.io.Serializable

data class FacingFragmentArgs(
  public val visitId: String,
  public val action: Action,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("visitId", this.visitId)
    // Checked at run time on Action's class; a class that is both Parcelable and Serializable is
    // stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
      result.putParcelable("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
      result.putSerializable("action", this.action as Serializable)
    } else {
      // Reached only when Action is neither Parcelable nor Serializable, so the argument cannot be
      // stored.
      throw UnsupportedOperationException(Action::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

    /**
     * Same choice of form as toBundle, so a handle built here reads back through
     * fromSavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FacingFragmentArgs {
      // Setting the fragment's class loader lets the Bundle unmarshal a Parcelable Action of the
      // app's own classes.
      bundle.setClassLoader(FacingFragmentArgs::class.java.classLoader)
      val __visitId : String?
      if (bundle.containsKey("visitId")) {
        __visitId = bundle.getString("visitId")
        // A key that is present but holds null is rejected just like a missing key, keeping
        // visitId non-null.
        if (__visitId == null) {
          throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
      }
      val __action : Action?
      if (bundle.containsKey("action")) {
        if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
            Serializable::class.java.isAssignableFrom(Action::class.java)) {
          // Bundle.get returns either stored form, and the cast to Action works for both.
          __action = bundle.get("action") as Action?
        } else {
          throw UnsupportedOperationException(Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present but null action fails here, so the constructor call below always gets non-null
        // values.
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      return FacingFragmentArgs(__visitId, __action)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FacingFragmentArgs {
      val __visitId : String?
      if (savedStateHandle.contains("visitId")) {
        // Unlike fromBundle, no class loader is set; the handle returns the stored object as it
        // is.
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
          // Same dual check as fromBundle; an Action that is neither form throws before the handle
          // is read.
          __action = savedStateHandle.get("action") as Action?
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
      return FacingFragmentArgs(__visitId, __action)
    }
  }
}
