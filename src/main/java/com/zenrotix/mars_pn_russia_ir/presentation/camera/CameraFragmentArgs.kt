/*
 * Packs the seven arguments for the camera screen into a Bundle or SavedStateHandle and rebuilds
 * them from either one. Both writers use each property name as the key, and both readers look for
 * exactly those keys. Every key must be present when reading, even for the nullable fields. The
 * writers store null values under their keys, so anything `toBundle` or `toSavedStateHandle`
 * produces can be read back by the matching `from…` method.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import java.io.Serializable

/**
 * `userId`, `userIdMT` and `subSceneId` may hold null, while `sceneId`, `visit` and `nameShelf`
 * may not. For the nullable fields, "absent" and "null" are different: a key holding null is
 * accepted, but a missing key throws.
 */
data class CameraFragmentArgs(
    val sceneId: String,
    val userId: String?,
    val userIdMT: String?,
    val visit: Visit,
    val state: Int,
    val nameShelf: String,
    val subSceneId: String?
) : NavArgs {
    /**
     * A null `userId` is still written with `putString`, so the key exists with a null value. This
     * is what lets `fromBundle` pass its `containsKey` check for that argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sceneId", this.sceneId)
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        // Parcelable is tested first, so a `Visit` that implements both interfaces is always
        // stored as a Parcelable. If it implements neither, the exception is thrown after the
        // three string keys are already in the local Bundle, but that Bundle is never returned.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
            result.putParcelable("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
            result.putSerializable("visit", this.visit as Serializable)
        } else {
            throw UnsupportedOperationException(Visit::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("state", this.state)
        result.putString("nameShelf", this.nameShelf)
        result.putString("subSceneId", this.subSceneId)
        return result
    }

    /**
     * Mirrors `toBundle` key for key. A handle built here can therefore be read by
     * `fromSavedStateHandle`, and it holds the same values as the Bundle form.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("sceneId", this.sceneId)
        result.set("userId", this.userId)
        result.set("userIdMT", this.userIdMT)
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
            result.set("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
            result.set("visit", this.visit as Serializable)
        } else {
            throw UnsupportedOperationException(Visit::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("state", this.state)
        result.set("nameShelf", this.nameShelf)
        result.set("subSceneId", this.subSceneId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraFragmentArgs {
            // Gives the Bundle this class's loader, so the stored `Visit` can be unmarshalled as
            // an app class rather than only a framework one.
            bundle.classLoader = CameraFragmentArgs::class.java.classLoader
            // For arguments that must not be null, a missing key and a key holding null both end
            // in IllegalArgumentException, each with its own message.
            val __sceneId : String?
            if (bundle.containsKey("sceneId")) {
                __sceneId = bundle.getString("sceneId")
                if (__sceneId == null) {
                    throw IllegalArgumentException("Argument \"sceneId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sceneId\" is missing and does not have an android:defaultValue")
            }
            // Here only the key's presence is checked. A stored null passes straight through to
            // the nullable property.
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
            val __visit : Visit?
            if (bundle.containsKey("visit")) {
                if (Parcelable::class.java.isAssignableFrom(Visit::class.java) ||
                        Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                    // The untyped `get` result is cast to `Visit?`. If the key holds an object of
                    // some other type, the cast fails with ClassCastException, not
                    // IllegalArgumentException.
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
            // `getInt` returns a plain Int, so no null check is possible. The key's presence is
            // still required, so a Bundle missing "state" throws instead of falling back to 0.
            val __state : Int
            if (bundle.containsKey("state")) {
                __state = bundle.getInt("state")
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            val __nameShelf : String?
            if (bundle.containsKey("nameShelf")) {
                __nameShelf = bundle.getString("nameShelf")
                if (__nameShelf == null) {
                    throw IllegalArgumentException("Argument \"nameShelf\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nameShelf\" is missing and does not have an android:defaultValue")
            }
            val __subSceneId : String?
            if (bundle.containsKey("subSceneId")) {
                __subSceneId = bundle.getString("subSceneId")
            } else {
                throw IllegalArgumentException("Required argument \"subSceneId\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in the order the constructor declares them. For example,
            // `fromBundle(a.toBundle())` equals `a` under data-class equality whenever `Visit`
            // itself compares equal after the round trip.
            return CameraFragmentArgs(__sceneId, __userId, __userIdMT, __visit, __state, __nameShelf, __subSceneId)
        }

        /**
         * Unlike `fromBundle`, this reads typed values straight from the handle and sets no class
         * loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CameraFragmentArgs {
            val __sceneId : String?
            if (savedStateHandle.contains("sceneId")) {
                __sceneId = savedStateHandle.get<String?>("sceneId")
                if (__sceneId == null) {
                    throw IllegalArgumentException("Argument \"sceneId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sceneId\" is missing and does not have an android:defaultValue")
            }
            val __userId : String?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle.get<String?>("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __userIdMT : String?
            if (savedStateHandle.contains("userIdMT")) {
                __userIdMT = savedStateHandle.get<String?>("userIdMT")
            } else {
                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
            }
            // The same Parcelable or Serializable guard as in `fromBundle` runs before reading. A
            // `Visit` type that implements neither interface throws UnsupportedOperationException
            // even when the key is present.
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
            // A SavedStateHandle can hold null under any key, so `state` is read as `Int?`. Unlike
            // the Bundle path, a null here is explicitly rejected.
            val __state : Int?
            if (savedStateHandle.contains("state")) {
                __state = savedStateHandle.get<Int?>("state")
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            val __nameShelf : String?
            if (savedStateHandle.contains("nameShelf")) {
                __nameShelf = savedStateHandle.get<String?>("nameShelf")
                if (__nameShelf == null) {
                    throw IllegalArgumentException("Argument \"nameShelf\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nameShelf\" is missing and does not have an android:defaultValue")
            }
            // Like `userId` and `userIdMT`, `subSceneId` must be present as a key, but its value
            // may be null.
            val __subSceneId : String?
            if (savedStateHandle.contains("subSceneId")) {
                __subSceneId = savedStateHandle.get<String?>("subSceneId")
            } else {
                throw IllegalArgumentException("Required argument \"subSceneId\" is missing and does not have an android:defaultValue")
            }
            // By this point `__state` has passed its null check, so smart casting lets it fill the
            // non-null Int parameter.
            return CameraFragmentArgs(__sceneId, __userId, __userIdMT, __visit,
                    __state, __nameShelf, __subSceneId)
        }
    }
}
