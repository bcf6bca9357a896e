/*
 * Holds the six arguments of a navigation destination and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. Each writer and reader must use the same key names.
 * The visit is stored as Parcelable or as Serializable, depending on which one Visit implements,
 * checked at run time by reflection. If Visit implements neither, every method throws
 * UnsupportedOperationException. Reading requires all six keys to be present. visit, shelfId,
 * typePopBackStack and sceneName must also be non-null, while userId and userIdMT may hold null.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import java.io.Serializable

/**
 * Being a data class, two argument sets with equal fields compare equal.
 */
data class ResultRecognitionFragmentArgs(
  val visit: Visit,
  val userId: String?,
  val shelfId: String,
  val userIdMT: String?,
  val typePopBackStack: String,
  val sceneName: String
) : NavArgs {
  /**
   * Parcelable is tested first, so a Visit that implements both interfaces is stored as
   * Parcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
      result.putParcelable("visit", this.visit as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
      result.putSerializable("visit", this.visit as Serializable)
    } else {
      throw UnsupportedOperationException(Visit::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null userId is still written under its key, so containsKey is true on read and fromBundle
    // accepts it as null rather than reporting it as missing.
    result.putString("userId", this.userId)
    result.putString("shelfId", this.shelfId)
    result.putString("userIdMT", this.userIdMT)
    result.putString("typePopBackStack", this.typePopBackStack)
    result.putString("sceneName", this.sceneName)
    return result
  }

  /**
   * Follows the same type choice and keys as toBundle, so fromSavedStateHandle can read back what
   * this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
      result.set("visit", this.visit as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
      result.set("visit", this.visit as Serializable)
    } else {
      throw UnsupportedOperationException(Visit::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Setting null still creates the key, so contains("userId") holds later and the null passes
    // the presence check.
    result.set("userId", this.userId)
    result.set("shelfId", this.shelfId)
    result.set("userIdMT", this.userIdMT)
    result.set("typePopBackStack", this.typePopBackStack)
    result.set("sceneName", this.sceneName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResultRecognitionFragmentArgs {
      // The Bundle needs this class's loader to rebuild a Parcelable Visit. Without it, reading
      // the visit can fail to find the class.
      bundle.classLoader = ResultRecognitionFragmentArgs::class.java.classLoader
      val __visit : Visit?
      if (bundle.containsKey("visit")) {
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java) ||
            Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          // The cast allows null, so a stored null reaches the explicit check below. A stored
          // value of another type fails here with a ClassCastException.
          __visit = bundle.get("visit") as Visit?
        } else {
          throw UnsupportedOperationException(Visit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and a null value give different messages, which tells the two cases apart.
        if (__visit == null) {
          throw IllegalArgumentException("Argument \"visit\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
      }
      val __userId : String?
      if (bundle.containsKey("userId")) {
        // Only the key's presence is checked here, and a stored null is passed on as a null
        // userId.
        __userId = bundle.getString("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __shelfId : String?
      if (bundle.containsKey("shelfId")) {
        __shelfId = bundle.getString("shelfId")
        // For example, a Bundle with "shelfId" mapped to null throws here, while a Bundle with no
        // "shelfId" key throws the "missing" error below.
        if (__shelfId == null) {
          throw IllegalArgumentException("Argument \"shelfId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shelfId\" is missing and does not have an android:defaultValue")
      }
      val __userIdMT : String?
      if (bundle.containsKey("userIdMT")) {
        // Like userId, this accepts null as long as the key exists.
        __userIdMT = bundle.getString("userIdMT")
      } else {
        throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
      }
      val __typePopBackStack : String?
      if (bundle.containsKey("typePopBackStack")) {
        __typePopBackStack = bundle.getString("typePopBackStack")
        if (__typePopBackStack == null) {
          throw IllegalArgumentException("Argument \"typePopBackStack\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"typePopBackStack\" is missing and does not have an android:defaultValue")
      }
      val __sceneName : String?
      if (bundle.containsKey("sceneName")) {
        __sceneName = bundle.getString("sceneName")
        if (__sceneName == null) {
          throw IllegalArgumentException("Argument \"sceneName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sceneName\" is missing and does not have an android:defaultValue")
      }
      // This is reached only when every check has passed, so the non-null parameters get non-null
      // values.
      return ResultRecognitionFragmentArgs(__visit, __userId, __shelfId, __userIdMT,
          __typePopBackStack, __sceneName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResultRecognitionFragmentArgs {
      val __visit : Visit?
      if (savedStateHandle.contains("visit")) {
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java) ||
            Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          __visit = savedStateHandle.get<Visit?>("visit")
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
      val __userId : String?
      if (savedStateHandle.contains("userId")) {
        // The indexing operator reads the value as a nullable String. A present key holding null
        // is accepted, as in fromBundle.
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
      val __userIdMT : String?
      if (savedStateHandle.contains("userIdMT")) {
        __userIdMT = savedStateHandle["userIdMT"]
      } else {
        throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
      }
      val __typePopBackStack : String?
      if (savedStateHandle.contains("typePopBackStack")) {
        __typePopBackStack = savedStateHandle["typePopBackStack"]
        if (__typePopBackStack == null) {
          throw IllegalArgumentException("Argument \"typePopBackStack\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"typePopBackStack\" is missing and does not have an android:defaultValue")
      }
      val __sceneName : String?
      if (savedStateHandle.contains("sceneName")) {
        __sceneName = savedStateHandle["sceneName"]
        if (__sceneName == null) {
          throw IllegalArgumentException("Argument \"sceneName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sceneName\" is missing and does not have an android:defaultValue")
      }
      // Each of the six values has passed its check when this line runs, matching the result
      // fromBundle would give for the same data.
      return ResultRecognitionFragmentArgs(__visit, __userId, __shelfId, __userIdMT,
          __typePopBackStack, __sceneName)
    }
  }
}
