/*
 * Carries the crop screen's five navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using each property name as its key. toBundle and toSavedStateHandle always
 * write all five keys, null values included. The matching from methods require all five keys to be
 * present. uri, visitId and sceneId must also be non-null, while userId and userIdMT may map to
 * null. Any violation throws IllegalArgumentException, so an args object written by either method
 * is read back equal.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera.cropImage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every argument is a constructor property, so data class equality and copy cover all five.
 */
data class CropImageFragmentArgs(
  val uri: String,
  val visitId: String,
  val userId: String?,
  val userIdMT: String?,
  val sceneId: String,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // A null userId or userIdMT is still stored under its key, which the readers need because they
    // reject a missing key.
    result.putString("uri", this.uri)
    result.putString("visitId", this.visitId)
    result.putString("userId", this.userId)
    result.putString("userIdMT", this.userIdMT)
    result.putString("sceneId", this.sceneId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Keys match those used by toBundle, so fromSavedStateHandle reads exactly what this writes.
    result.set("uri", this.uri)
    result.set("visitId", this.visitId)
    result.set("userId", this.userId)
    result.set("userIdMT", this.userIdMT)
    result.set("sceneId", this.sceneId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CropImageFragmentArgs {
      // The loader is set before the first get call, so the bundle's contents are unpacked with
      // this class's loader.
      bundle.classLoader = CropImageFragmentArgs::class.java.classLoader
      val __uri : String?
      if (bundle.containsKey("uri")) {
        __uri = bundle.getString("uri")
        if (__uri == null) {
          throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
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
      // userId is nullable but not optional: a bundle with userId mapped to null yields userId =
      // null, while a bundle lacking the key throws.
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __userIdMT : String?
      if (bundle.containsKey("userIdMT")) {
        __userIdMT = bundle.getString("userIdMT")
      } else {
        throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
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
      // Reaching here means each check passed, so the three non-null parameters receive values
      // smart-cast from String? to String.
      return CropImageFragmentArgs(__uri, __visitId, __userId, __userIdMT, __sceneId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CropImageFragmentArgs {
      // Same checks and messages as fromBundle, but tested against the handle's keys with no class
      // loader step.
      val __uri : String?
      if (savedStateHandle.contains("uri")) {
        __uri = savedStateHandle["uri"]
        if (__uri == null) {
          throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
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
      val __userId : String?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      // As with userId, a present key holding null is accepted and only a missing key throws.
      val __userIdMT : String?
      if (savedStateHandle.contains("userIdMT")) {
        __userIdMT = savedStateHandle["userIdMT"]
      } else {
        throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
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
      // The checks above leave only the nullable userId and userIdMT able to arrive as null.
      return CropImageFragmentArgs(__uri, __visitId, __userId, __userIdMT, __sceneId)
    }
  }
}
