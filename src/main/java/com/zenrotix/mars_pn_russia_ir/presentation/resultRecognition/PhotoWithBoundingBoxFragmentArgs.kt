/*
 * Holds the arguments of a navigation destination and converts them between typed fields, a Bundle
 * and a SavedStateHandle, using the same string keys in all four conversions. toBundle and
 * toSavedStateHandle write every field, and fromBundle and fromSavedStateHandle read them back.
 * The readers throw IllegalArgumentException when a required key is absent or a non-null field
 * holds null. Only subSceneId may be absent, and it then becomes an empty string. Visit is stored
 * as a Parcelable when its class implements that interface, otherwise as a Serializable, and both
 * readers accept either form.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import java.io.Serializable

/**
 * subSceneId defaults to an empty string, the same value both readers use when its key is missing.
 */
data class PhotoWithBoundingBoxFragmentArgs(
  val userId: String?,
  val shelfId: String,
  val visit: Visit,
  val userIdMT: String?,
  val state: Int,
  val subSceneId: String? = ""
) : NavArgs {
  /**
   * The Parcelable and Serializable checks test the Visit class rather than the instance, so every
   * call takes the same branch. If Visit implements neither interface, every call throws after
   * userId and shelfId are written, and the partial Bundle is discarded.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userId", this.userId)
    result.putString("shelfId", this.shelfId)
    if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
      result.putParcelable("visit", this.visit as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
      result.putSerializable("visit", this.visit as Serializable)
    } else {
      throw UnsupportedOperationException(Visit::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null userIdMT or subSceneId is stored as a null value under its key. containsKey still
    // finds it, so fromBundle returns null rather than the empty default. For example, subSceneId
    // = null comes back as null, not "".
    result.putString("userIdMT", this.userIdMT)
    result.putString("subSceneId", this.subSceneId)
    // state is stored as a primitive int, which fromBundle reads with getInt.
    result.putInt("state", this.state)
    return result
  }

  /**
   * Writes the same keys as toBundle so that fromSavedStateHandle can read the result. The cast
   * gives visit a type that SavedStateHandle accepts.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    result.set("shelfId", this.shelfId)
    if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
      result.set("visit", this.visit as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
      result.set("visit", this.visit as Serializable)
    } else {
      throw UnsupportedOperationException(Visit::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("userIdMT", this.userIdMT)
    result.set("subSceneId", this.subSceneId)
    // state is stored as a boxed Int here, which is why fromSavedStateHandle reads it as Int? and
    // checks for null.
    result.set("state", this.state)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): PhotoWithBoundingBoxFragmentArgs {
      // The class loader is set before any read so the Bundle can rebuild the stored Visit from
      // this app's classes.
      bundle.setClassLoader(PhotoWithBoundingBoxFragmentArgs::class.java.classLoader)
      // userId must be present but may be null; only a missing key throws.
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      // shelfId is declared nullable only so the null check can run; a key that is present but
      // holds null throws.
      val __shelfId : String?
      if (bundle.containsKey("shelfId")) {
        __shelfId = bundle.getString("shelfId")
        if (__shelfId == null) {
          throw IllegalArgumentException("Argument \"shelfId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shelfId\" is missing and does not have an android:defaultValue")
      }
      val __visit : Visit?
      if (bundle.containsKey("visit")) {
        // The untyped get followed by a cast works whether toBundle stored visit as a Parcelable
        // or a Serializable. A stored object of another class fails at the cast.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java) ||
            Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          __visit = bundle.get("visit") as Visit?
        } else {
          throw UnsupportedOperationException(Visit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__visit == null) {
          throw IllegalArgumentException("Argument \"visit\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
      }
      val __userIdMT : String?
      if (bundle.containsKey("userIdMT")) {
        __userIdMT = bundle.getString("userIdMT")
      } else {
        throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
      }
      // Only this key has a fallback. A missing key gives "", while a key that is present but
      // holds null stays null.
      val __subSceneId : String?
      if (bundle.containsKey("subSceneId")) {
        __subSceneId = bundle.getString("subSceneId")
      } else {
        __subSceneId = ""
      }
      val __state : Int
      if (bundle.containsKey("state")) {
        // getInt returns a primitive, so no null check is needed here, unlike in
        // fromSavedStateHandle.
        __state = bundle.getInt("state")
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes state before subSceneId, so the positional order here differs from
      // the order in which the keys were read.
      return PhotoWithBoundingBoxFragmentArgs(__userId, __shelfId, __visit, __userIdMT, __state,
          __subSceneId)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PhotoWithBoundingBoxFragmentArgs {
      // Applies the same presence and null rules as fromBundle, reading from a SavedStateHandle
      // instead.
      val __userId : String?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __shelfId : String?
      if (savedStateHandle.contains("shelfId")) {
        __shelfId = savedStateHandle["shelfId"]
        if (__shelfId == null) {
          throw IllegalArgumentException("Argument \"shelfId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shelfId\" is missing and does not have an android:defaultValue")
      }
      val __visit : Visit?
      if (savedStateHandle.contains("visit")) {
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java) ||
            Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          __visit = savedStateHandle["visit"]
        } else {
          throw UnsupportedOperationException(Visit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__visit == null) {
          throw IllegalArgumentException("Argument \"visit\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
      }
      val __userIdMT : String?
      if (savedStateHandle.contains("userIdMT")) {
        __userIdMT = savedStateHandle["userIdMT"]
      } else {
        throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
      }
      val __subSceneId : String?
      if (savedStateHandle.contains("subSceneId")) {
        __subSceneId = savedStateHandle["subSceneId"]
      } else {
        __subSceneId = ""
      }
      // The value comes back as a boxed object, so a present null is rejected here, whereas userId
      // and userIdMT accept null.
      val __state : Int?
      if (savedStateHandle.contains("state")) {
        __state = savedStateHandle["state"]
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      return PhotoWithBoundingBoxFragmentArgs(__userId, __shelfId, __visit, __userIdMT, __state,
          __subSceneId)
    }
  }
}
