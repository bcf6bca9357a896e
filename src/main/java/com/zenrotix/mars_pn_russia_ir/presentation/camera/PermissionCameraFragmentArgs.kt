/*
 * Carries the arguments for a camera permission screen and converts them to and from the two
 * containers that the Navigation and lifecycle libraries pass around: a Bundle and a
 * SavedStateHandle. Each write method stores every field under a key equal to its property name,
 * and each read method looks up those same keys, so renaming a key on one side means renaming it
 * on the other. Reading throws IllegalArgumentException when a required key is absent, and only
 * subSceneId falls back to an empty string. Visit and BoundingBox are stored as Parcelable when
 * their class implements it, otherwise as Serializable, otherwise the call throws.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Nullable fields such as userId, userIdMT, nameShelf and bbox are still required keys: the read
 * methods accept a stored null but throw if the key itself is missing. subSceneId defaults to an
 * empty string both here and when its key is absent on read.
 */
data class PermissionCameraFragmentArgs(
    val sceneId: String,
    val visit: Visit,
    val userId: String?,
    val userIdMT: String?,
    val state: Int,
    val nameShelf: String?,
    val bbox: BoundingBox?,
    val subSceneId: String? = ""
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sceneId", this.sceneId)
    // The test is made on the class, not the instance, so the same branch is taken on every call,
    // and Parcelable is chosen when Visit implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
      result.putParcelable("visit", this.visit as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
      result.putSerializable("visit", this.visit as Serializable)
    } else {
      throw UnsupportedOperationException(Visit::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("userId", this.userId)
    result.putString("userIdMT", this.userIdMT)
    result.putInt("state", this.state)
    result.putString("nameShelf", this.nameShelf)
    if (Parcelable::class.java.isAssignableFrom(BoundingBox::class.java)) {
      // bbox may be null, and the nullable cast lets a null be stored under the key. fromBundle
      // then reads it back as null rather than treating it as missing.
      result.putParcelable("bbox", this.bbox as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BoundingBox::class.java)) {
      result.putSerializable("bbox", this.bbox as Serializable?)
    } else {
      throw UnsupportedOperationException(BoundingBox::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // An explicit null passed for subSceneId is stored as null and read back as null. Only an
    // absent key turns into the empty string.
    result.putString("subSceneId", this.subSceneId)
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-or-Serializable choice as toBundle, so a handle
   * built here can be read by fromSavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("sceneId", this.sceneId)
    if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
      result.set("visit", this.visit as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
      result.set("visit", this.visit as Serializable)
    } else {
      throw UnsupportedOperationException(Visit::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("userId", this.userId)
    result.set("userIdMT", this.userIdMT)
    // state is boxed when stored. fromSavedStateHandle therefore reads it as Int? and must reject
    // null itself.
    result.set("state", this.state)
    result.set("nameShelf", this.nameShelf)
    if (Parcelable::class.java.isAssignableFrom(BoundingBox::class.java)) {
      result.set("bbox", this.bbox as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BoundingBox::class.java)) {
      result.set("bbox", this.bbox as Serializable?)
    } else {
      throw UnsupportedOperationException(BoundingBox::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("subSceneId", this.subSceneId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PermissionCameraFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal Visit and BoundingBox, whose classes
      // belong to the app and not to the framework.
      bundle.classLoader = PermissionCameraFragmentArgs::class.java.classLoader
      val __sceneId : String?
      if (bundle.containsKey("sceneId")) {
        __sceneId = bundle.getString("sceneId")
        if (__sceneId == null) {
          throw IllegalArgumentException("Argument \"sceneId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sceneId\" is missing and does not have an android:defaultValue")
      }
      val __visit : Visit?
      if (bundle.containsKey("visit")) {
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java) ||
            Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          // The cast is checked at runtime, so a value of another class stored under "visit" fails
          // here with ClassCastException rather than IllegalArgumentException.
          __visit = bundle.get("visit") as Visit?
        } else {
          throw UnsupportedOperationException(Visit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // visit is non-null in the constructor, unlike userId, so a present key holding null is
        // rejected here instead of being passed through.
        if (__visit == null) {
          throw IllegalArgumentException("Argument \"visit\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
      }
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
      val __state : Int
      if (bundle.containsKey("state")) {
        // containsKey has already passed, so a 0 here is either a stored 0 or a stored value of a
        // non-int type, which getInt maps to 0.
        __state = bundle.getInt("state")
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      val __nameShelf : String?
      if (bundle.containsKey("nameShelf")) {
        __nameShelf = bundle.getString("nameShelf")
      } else {
        throw IllegalArgumentException("Required argument \"nameShelf\" is missing and does not have an android:defaultValue")
      }
      val __bbox : BoundingBox?
      if (bundle.containsKey("bbox")) {
        if (Parcelable::class.java.isAssignableFrom(BoundingBox::class.java) ||
            Serializable::class.java.isAssignableFrom(BoundingBox::class.java)) {
          __bbox = bundle.get("bbox") as BoundingBox?
        } else {
          throw UnsupportedOperationException(BoundingBox::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bbox\" is missing and does not have an android:defaultValue")
      }
      val __subSceneId : String?
      if (bundle.containsKey("subSceneId")) {
        __subSceneId = bundle.getString("subSceneId")
      } else {
        // An absent key is accepted only for this argument; the fallback matches the constructor
        // default, so a Bundle written without subSceneId still builds.
        __subSceneId= ""
      }
      // __sceneId and __visit are smart-cast to non-null by the throws above, which lets them fill
      // the non-null constructor parameters.
      return PermissionCameraFragmentArgs(__sceneId, __visit, __userId, __userIdMT, __state,
          __nameShelf, __bbox, __subSceneId)
    }

    /**
     * Mirrors fromBundle, except that get infers its type from each declared local. Also, state
     * comes back as Int? and needs its own null check.
     */
    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PermissionCameraFragmentArgs {
      val __sceneId : String?
      if (savedStateHandle.contains("sceneId")) {
        __sceneId = savedStateHandle.get("sceneId")
        if (__sceneId == null) {
          throw IllegalArgumentException("Argument \"sceneId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sceneId\" is missing and does not have an android:defaultValue")
      }
      val __visit : Visit?
      if (savedStateHandle.contains("visit")) {
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java) ||
            Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          __visit = savedStateHandle.get("visit")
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
        __userId = savedStateHandle.get("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __userIdMT : String?
      if (savedStateHandle.contains("userIdMT")) {
        __userIdMT = savedStateHandle.get("userIdMT")
      } else {
        throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
      }
      val __state : Int?
      if (savedStateHandle.contains("state")) {
        __state = savedStateHandle.get("state")
        if (__state == null) {
          // contains returns true for a key explicitly set to null, so a handle whose "state" was
          // set to null reaches this throw instead of the missing-key one.
          throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      val __nameShelf : String?
      if (savedStateHandle.contains("nameShelf")) {
        __nameShelf = savedStateHandle.get("nameShelf")
      } else {
        throw IllegalArgumentException("Required argument \"nameShelf\" is missing and does not have an android:defaultValue")
      }
      val __bbox : BoundingBox?
      if (savedStateHandle.contains("bbox")) {
        if (Parcelable::class.java.isAssignableFrom(BoundingBox::class.java) ||
            Serializable::class.java.isAssignableFrom(BoundingBox::class.java)) {
          __bbox = savedStateHandle.get("bbox")
        } else {
          throw UnsupportedOperationException(BoundingBox::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bbox\" is missing and does not have an android:defaultValue")
      }
      val __subSceneId : String?
      if (savedStateHandle.contains("subSceneId")) {
        __subSceneId = savedStateHandle.get("subSceneId")
      } else {
        __subSceneId= ""
      }
      // After the null check above, __state is smart-cast to Int, so the constructor receives a
      // plain Int.
      return PermissionCameraFragmentArgs(__sceneId, __visit, __userId, __userIdMT, __state,
          __nameShelf, __bbox, __subSceneId)
    }
  }
}
