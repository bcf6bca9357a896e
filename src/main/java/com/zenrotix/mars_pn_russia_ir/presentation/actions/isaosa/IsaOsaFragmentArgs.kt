/*
 * Holds the four arguments a screen receives (a visit id, an ArrayActionObject, an Int state and
 * an assort type string) and converts them to and from a Bundle or a SavedStateHandle under fixed
 * string keys. toBundle and toSavedStateHandle write each property under its own name, and
 * fromBundle and fromSavedStateHandle read those same keys back to rebuild the object. Writers and
 * readers must agree on the key strings: renaming a key on one side only makes the reader throw
 * IllegalArgumentException for a missing argument. Every argument is required, so a missing key or
 * a null value throws instead of falling back to a default.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.safeArgs.ArrayActionObject
import java.io.Serializable

data class IsaOsaFragmentArgs(
  val visitId: String,
  val actionObjects: ArrayActionObject,
  val state: Int,
  val assortType: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("visitId", this.visitId)
    // The check is made on the class, not on the instance, so every call takes the same branch.
    // Parcelable is preferred when ArrayActionObject implements both interfaces, and if it
    // implements neither, every call throws UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
      result.putParcelable("actionObjects", this.actionObjects as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
      result.putSerializable("actionObjects", this.actionObjects as Serializable)
    } else {
      throw UnsupportedOperationException(ArrayActionObject::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    // state is a primitive Int, so unlike the other three values it has no null case to store.
    result.putInt("state", this.state)
    result.putString("assortType", this.assortType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visitId", this.visitId)
    // The handle keeps the value under the same key that toBundle uses; the cast only selects the
    // static type passed to set.
    if (Parcelable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
      result.set("actionObjects", this.actionObjects as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
      result.set("actionObjects", this.actionObjects as Serializable)
    } else {
      throw UnsupportedOperationException(ArrayActionObject::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    result.set("state", this.state)
    result.set("assortType", this.assortType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IsaOsaFragmentArgs {
      // Custom Parcelable classes are instantiated through the Bundle's class loader when it
      // unparcels, so the loader is set here before any value is read.
      bundle.classLoader = IsaOsaFragmentArgs::class.java.classLoader
      val __visitId : String?
      if (bundle.containsKey("visitId")) {
        __visitId = bundle.getString("visitId")
        // A key that is present but maps to null is rejected with its own message, separate from
        // the missing-key case below.
        if (__visitId == null) {
          throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
      }

      val __actionObjects : ArrayActionObject?
      if (bundle.containsKey("actionObjects")) {
        if (Parcelable::class.java.isAssignableFrom(ArrayActionObject::class.java) ||
            Serializable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
          // bundle.get is untyped, so if the key holds some other type, this cast to
          // ArrayActionObject? throws ClassCastException.
          __actionObjects = bundle.get("actionObjects") as ArrayActionObject?
        } else {
          throw UnsupportedOperationException(ArrayActionObject::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (__actionObjects == null) {
          throw IllegalArgumentException("Argument \"actionObjects\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionObjects\" is missing and does not have an android:defaultValue")
      }

      val __state : Int
      if (bundle.containsKey("state")) {
        // containsKey has already passed, but getInt still returns 0 when the stored value is not
        // an Int. A wrongly typed state therefore reads as 0 rather than failing.
        __state = bundle.getInt("state")
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }

      val __assortType : String?
      if (bundle.containsKey("assortType")) {
        __assortType = bundle.getString("assortType")
        if (__assortType == null) {
          throw IllegalArgumentException("Argument \"assortType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assortType\" is missing and does not have an android:defaultValue")
      }

      return IsaOsaFragmentArgs(__visitId, __actionObjects, __state, __assortType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IsaOsaFragmentArgs {
      val __visitId : String?
      if (savedStateHandle.contains("visitId")) {
        __visitId = savedStateHandle["visitId"]
        if (__visitId == null) {
          throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
      }

      val __actionObjects : ArrayActionObject?
      if (savedStateHandle.contains("actionObjects")) {
        if (Parcelable::class.java.isAssignableFrom(ArrayActionObject::class.java) ||
            Serializable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
          __actionObjects = savedStateHandle["actionObjects"]
        } else {
          throw UnsupportedOperationException(ArrayActionObject::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (__actionObjects == null) {
          throw IllegalArgumentException("Argument \"actionObjects\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionObjects\" is missing and does not have an android:defaultValue")
      }

      // Unlike the Bundle path, state is read as a nullable Int here, because the handle can hold
      // null under the key; that null is rejected just below.
      val __state : Int?
      if (savedStateHandle.contains("state")) {
        __state = savedStateHandle["state"]
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }

      val __assortType : String?
      if (savedStateHandle.contains("assortType")) {
        __assortType = savedStateHandle["assortType"]
        if (__assortType == null) {
          throw IllegalArgumentException("Argument \"assortType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assortType\" is missing and does not have an android:defaultValue")
      }

      // Because this is a data class, an object rebuilt from either store compares equal to the
      // original whenever all four values round-trip unchanged.
      return IsaOsaFragmentArgs(__visitId, __actionObjects, __state, __assortType)
    }
  }
}
