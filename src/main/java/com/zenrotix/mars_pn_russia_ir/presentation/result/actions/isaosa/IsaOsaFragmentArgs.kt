/*
 * Carries the four arguments the IsaOsa screen needs and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. The writers store each field under its own property
 * name, and the readers look up those same keys. So "visitId", "actionObjects", "state" and
 * "assortType" must stay identical on both sides, or a round trip fails. Readers throw
 * IllegalArgumentException when a key is absent or holds null. actionObjects is stored as
 * Parcelable if its class implements it, else as Serializable.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.isaosa

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.safeArgs.ArrayActionObject
import java.io.Serializable

/**
 * All four properties are required and have no defaults, so every reader rejects a bundle or
 * handle missing any key.
 */
data class IsaOsaFragmentArgs(
  val visitId: String,
  val actionObjects: ArrayActionObject,
  val state: Int,
  val assortType: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("visitId", this.visitId)
    // The test is on the ArrayActionObject class, not the instance, so every call takes the same
    // branch. A class implementing both interfaces goes the Parcelable way.
    if (Parcelable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
      result.putParcelable("actionObjects", this.actionObjects as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
      result.putSerializable("actionObjects", this.actionObjects as Serializable)
    } else {
      // Reached only if ArrayActionObject implements neither interface; then no bundle can be
      // built at all.
      throw UnsupportedOperationException(ArrayActionObject::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as a primitive int; fromBundle reads it back with getInt under the same key.
    result.putInt("state", this.state)
    result.putString("assortType", this.assortType)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visitId", this.visitId)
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
      // Bundle uses this loader when it unparcels values, so app classes such as ArrayActionObject
      // can be found while reading.
      bundle.classLoader = IsaOsaFragmentArgs::class.java.classLoader
      val __visitId : String
      if (bundle.containsKey("visitId")) {
        __visitId = bundle.getString("visitId") ?: throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
      }
      val __actionObjects : ArrayActionObject?
      if (bundle.containsKey("actionObjects")) {
        if (Parcelable::class.java.isAssignableFrom(ArrayActionObject::class.java) ||
            Serializable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
          // The cast throws ClassCastException if another type sits under this key, and yields
          // null if the stored value is null.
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
      // The containsKey check matters because getInt returns 0 for a missing key, which would be
      // indistinguishable from a real state of 0.
      if (bundle.containsKey("state")) {
        __state = bundle.getInt("state")
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      val __assortType : String
      if (bundle.containsKey("assortType")) {
        __assortType = bundle.getString("assortType") ?: throw IllegalArgumentException("Argument \"assortType\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"assortType\" is missing and does not have an android:defaultValue")
      }
      // Keys are checked in declaration order, so the first missing or null one is the one
      // reported.
      return IsaOsaFragmentArgs(__visitId, __actionObjects, __state, __assortType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IsaOsaFragmentArgs {
      // SavedStateHandle lookups return nullable values, so each field is read as nullable and
      // then checked.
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
          // The value is taken as stored, with no Parcelable or Serializable conversion; only the
          // class check above gates it.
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
      val __state : Int?
      if (savedStateHandle.contains("state")) {
        // The int comes back boxed as Int?, so a stored null must be rejected before it reaches
        // the non-null Int property.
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
      // Smart casts from the null checks above let the nullable locals pass as non-null arguments.
      return IsaOsaFragmentArgs(__visitId, __actionObjects, __state, __assortType)
    }
  }
}
