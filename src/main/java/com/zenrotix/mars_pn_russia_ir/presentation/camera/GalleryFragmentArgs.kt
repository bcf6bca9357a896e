/*
 * Carries the gallery screen's navigation arguments as one immutable value and converts it both
 * ways between that value and Android's two argument containers, Bundle and SavedStateHandle. The
 * two writers store each field under a fixed string key, and the two companion readers look up the
 * same keys to rebuild the object, so a key renamed on one side breaks the other. Every key is
 * required on read, and a missing one throws IllegalArgumentException. A stored null is rejected
 * for rootDirectory, sceneId, vCode and visitId, while userId, userIdMt, nameShelf and visit may
 * be null. Visit is stored as Parcelable or Serializable, depending on which interface its class
 * implements at runtime.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import java.io.Serializable

/**
 * The non-nullable String fields are exactly those whose stored null the readers reject. The
 * nullable ones round-trip null unchanged, and state is a primitive Int, so it always has a value.
 */
data class GalleryFragmentArgs(
    val rootDirectory: String,
    val userId: String?,
    val userIdMt: String?,
    val sceneId: String,
    val nameShelf: String?,
    val state: Int,
    val visit: Visit?,
    val vCode: String,
    val visitId: String,
) : NavArgs {
  /**
   * Bundle.putString accepts null, so a null userId, userIdMt or nameShelf is still written as a
   * present key. fromBundle's containsKey check therefore passes, and null comes back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("rootDirectory", this.rootDirectory)
    result.putString("userId", this.userId)
    result.putString("userIdMt", this.userIdMt)
    result.putString("sceneId", this.sceneId)
    result.putString("nameShelf", this.nameShelf)
    result.putInt("state", this.state)
    // The check looks at the Visit class, not at the value, so a null visit still takes a branch
    // and is stored as null. Parcelable is tested first, so a class implementing both interfaces
    // is written as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
      result.putParcelable("visit", this.visit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
      result.putSerializable("visit", this.visit as Serializable?)
    } else {
      // Only reached if Visit implements neither interface. The whole conversion then fails
      // instead of silently leaving the key out, which fromBundle would reject anyway.
      throw UnsupportedOperationException("${Visit::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("vCode", this.vCode)
    result.putString("visitId", this.visitId)
    return result
  }

  /**
   * Writes the same keys as toBundle. Setting a null value still records the key, so
   * fromSavedStateHandle's contains check sees nullable fields that were written as null.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("rootDirectory", this.rootDirectory)
    result.set("userId", this.userId)
    result.set("userIdMt", this.userIdMt)
    result.set("sceneId", this.sceneId)
    result.set("nameShelf", this.nameShelf)
    // The Int is boxed in the handle, which is why fromSavedStateHandle must read it as Int? and
    // check for null.
    result.set("state", this.state)
    if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
      result.set("visit", this.visit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
      result.set("visit", this.visit as Serializable?)
    } else {
      throw UnsupportedOperationException("${Visit::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("vCode", this.vCode)
    result.set("visitId", this.visitId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
      // Set before any read so that the Bundle can resolve app classes such as Visit when it
      // unparcels its contents. Without it, a Parcelable visit arriving through a parcel may fail
      // to load its class.
      bundle.classLoader = GalleryFragmentArgs::class.java.classLoader
      // Each argument checks containsKey before reading, so a missing key (a hard error for every
      // field here) is told apart from a present key holding null (allowed for some fields).
      val __rootDirectory : String?
      if (bundle.containsKey("rootDirectory")) {
        __rootDirectory = bundle.getString("rootDirectory")
        if (__rootDirectory == null) {
          throw IllegalArgumentException("Argument \"rootDirectory\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rootDirectory\" is missing and does not have an android:defaultValue")
      }
      val __userId : String?
      if (bundle.containsKey("userId")) {
        // A null userId is accepted, but the key itself must still be present. The same holds for
        // userIdMt and nameShelf below.
        __userId = bundle.getString("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __userIdMt : String?
      if (bundle.containsKey("userIdMt")) {
        __userIdMt = bundle.getString("userIdMt")
      } else {
        throw IllegalArgumentException("Required argument \"userIdMt\" is missing and does not have an android:defaultValue")
      }
      val __sceneId : String?
      if (bundle.containsKey("sceneId")) {
        __sceneId = bundle.getString("sceneId")
        if (__sceneId == null) {
          throw IllegalArgumentException("Argument \"sceneId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sceneId\" is missing and does not have an android:defaultValue")
      }
      val __nameShelf : String?
      if (bundle.containsKey("nameShelf")) {
        __nameShelf = bundle.getString("nameShelf")
      } else {
        throw IllegalArgumentException("Required argument \"nameShelf\" is missing and does not have an android:defaultValue")
      }
      val __state : Int
      if (bundle.containsKey("state")) {
        // getInt falls back to 0 when the stored value is not an Int. For example, a state written
        // as the string "3" would read back as 0 rather than throwing.
        __state = bundle.getInt("state")
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      val __visit : Visit?
      if (bundle.containsKey("visit")) {
        // Only the class is checked here. The value is then cast to Visit?, so a stored null gives
        // a null visit, and an object of another type throws ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java) ||
            Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          __visit = bundle.get("visit") as Visit?
        } else {
          throw UnsupportedOperationException(Visit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
      }
      val __vCode : String?
      if (bundle.containsKey("vCode")) {
        __vCode = bundle.getString("vCode")
        if (__vCode == null) {
          throw IllegalArgumentException("Argument \"vCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vCode\" is missing and does not have an android:defaultValue")
      }
      val __visitId : String?
      if (bundle.containsKey("visitId")) {
        __visitId = bundle.getString("visitId")
        if (__visitId == null) {
          throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
      }
      // Each null path above has already thrown, so the non-nullable locals are smart-cast to
      // String here.
      return GalleryFragmentArgs(
          rootDirectory = __rootDirectory,
          userId = __userId,
          userIdMt = __userIdMt,
          sceneId = __sceneId,
          nameShelf = __nameShelf,
          state = __state,
          visit = __visit,
          vCode = __vCode,
          visitId = __visitId,
      )
    }

    /**
     * Mirrors fromBundle key for key, but reads through the handle's typed get instead of Bundle
     * getters. Because the handle can hold a boxed null for state, that field gets an explicit
     * null check that fromBundle does not need.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryFragmentArgs {
      val __rootDirectory : String?
      if (savedStateHandle.contains("rootDirectory")) {
        __rootDirectory = savedStateHandle["rootDirectory"]
        if (__rootDirectory == null) {
          throw IllegalArgumentException("Argument \"rootDirectory\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rootDirectory\" is missing and does not have an android:defaultValue")
      }
      val __userId : String?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __userIdMt : String?
      if (savedStateHandle.contains("userIdMt")) {
        __userIdMt = savedStateHandle["userIdMt"]
      } else {
        throw IllegalArgumentException("Required argument \"userIdMt\" is missing and does not have an android:defaultValue")
      }
      val __sceneId : String?
      if (savedStateHandle.contains("sceneId")) {
        __sceneId = savedStateHandle["sceneId"]
        if (__sceneId == null) {
          throw IllegalArgumentException("Argument \"sceneId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sceneId\" is missing and does not have an android:defaultValue")
      }
      val __nameShelf : String?
      if (savedStateHandle.contains("nameShelf")) {
        __nameShelf = savedStateHandle["nameShelf"]
      } else {
        throw IllegalArgumentException("Required argument \"nameShelf\" is missing and does not have an android:defaultValue")
      }
      val __state : Int?
      if (savedStateHandle.contains("state")) {
        __state = savedStateHandle["state"]
        // Unlike Bundle.getInt there is no default of 0 here: a key present with null fails
        // instead of becoming 0.
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      val __visit : Visit?
      if (savedStateHandle.contains("visit")) {
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java) ||
            Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          // Read with an explicit type argument. A null stored under the key passes through as a
          // null visit.
          __visit = savedStateHandle.get<Visit?>("visit")
        } else {
          throw UnsupportedOperationException(Visit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
      }
      val __vCode : String?
      if (savedStateHandle.contains("vCode")) {
        __vCode = savedStateHandle["vCode"]
        if (__vCode == null) {
          throw IllegalArgumentException("Argument \"vCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vCode\" is missing and does not have an android:defaultValue")
      }
      val __visitId : String?
      if (savedStateHandle.contains("visitId")) {
        __visitId = savedStateHandle["visitId"]
        if (__visitId == null) {
          throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
      }
      return GalleryFragmentArgs(
          rootDirectory = __rootDirectory,
          userId = __userId,
          userIdMt = __userIdMt,
          sceneId = __sceneId,
          nameShelf = __nameShelf,
          state = __state,
          visit = __visit,
          vCode = __vCode,
          visitId = __visitId,
      )
    }
  }
}
