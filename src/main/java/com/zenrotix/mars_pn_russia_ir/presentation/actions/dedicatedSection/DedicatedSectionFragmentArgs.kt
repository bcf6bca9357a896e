/*
 * Holds the two required navigation arguments of the dedicated section screen, a visit code and an
 * Action, and converts them to and from a Bundle or a SavedStateHandle under the keys "visitCode"
 * and "action". When writing, the code checks at run time whether Action is Parcelable or
 * Serializable, tries Parcelable first, and throws UnsupportedOperationException if it is neither.
 * When reading, both keys must be present with non-null values, or IllegalArgumentException is
 * thrown; neither argument has a default.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.dedicatedSection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import java.io.Serializable

data class DedicatedSectionFragmentArgs(
  public val visitCode: String,
  public val action: Action,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("visitCode", this.visitCode)
    // Parcelable is tested first, so an Action that implements both interfaces is stored as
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

    public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visitCode", this.visitCode)
    // Uses the same Parcelable-first order as toBundle, so both forms store the Action the same
    // way.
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
    public fun fromBundle(bundle: Bundle): DedicatedSectionFragmentArgs {
      // Setting the class loader before reading lets the bundle unparcel the app's own Action
      // class.
      bundle.setClassLoader(DedicatedSectionFragmentArgs::class.java.classLoader)
      val __visitCode : String?
      if (bundle.containsKey("visitCode")) {
        __visitCode = bundle.getString("visitCode")
        if (__visitCode == null) {
          throw IllegalArgumentException("Argument \"visitCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitCode\" is missing and does not have an android:defaultValue")
      }
      val __action : Action?
      if (bundle.containsKey("action")) {
        if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
            Serializable::class.java.isAssignableFrom(Action::class.java)) {
          // The stored value is cast to Action, so a value of another type fails with
          // ClassCastException rather than IllegalArgumentException.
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
      // Both values are non-null here, since every null or missing case has already thrown.
      return DedicatedSectionFragmentArgs(__visitCode, __action)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DedicatedSectionFragmentArgs {
      val __visitCode : String?
      if (savedStateHandle.contains("visitCode")) {
        // The handle is not given a class loader; the value is read back as it was stored by
        // toSavedStateHandle or by the caller.
        __visitCode = savedStateHandle.get("visitCode")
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
          // Applies the same cast as fromBundle, so a value of the wrong type fails with
          // ClassCastException.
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
      return DedicatedSectionFragmentArgs(__visitCode, __action)
    }
  }
}
