/*
 * Carries the ten values the gallery screen receives through navigation, and converts them between
 * this typed object and Android's two key-value holders, a Bundle and a SavedStateHandle. toBundle
 * pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Each pair uses
 * the same string keys, so renaming a key on only one side makes the reader throw. The readers
 * demand that every key be present, even for nullable values, and reject null only for fields
 * declared non-null. Visit is stored as Parcelable or Serializable, whichever interface its class
 * implements.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import java.io.Serializable

/**
 * Five properties may hold null: userId, userIdMt, subSceneId, nameShelf and visit. Their keys
 * must still be present for either reader to succeed, so a missing key and a null value are two
 * different cases.
 */
data class GalleryFragmentArgs(
    val rootDirectory: String,
    val userId: String?,
    val userIdMt: String?,
    val sceneId: String,
    val subSceneId: String?,
    val nameShelf: String?,
    val state: Int,
    val visit: Visit?,
    val vCode: String,
    val visitId: String
) : NavArgs {
    /**
     * Writes every property under its own name as the key. Nullable strings are stored as null
     * entries rather than left out, which is what lets fromBundle find their keys later and accept
     * them as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rootDirectory", this.rootDirectory)
        result.putString("userId", this.userId)
        result.putString("userIdMt", this.userIdMt)
        result.putString("sceneId", this.sceneId)
        result.putString("subSceneId", this.subSceneId)
        result.putString("nameShelf", this.nameShelf)
        // Stored as a primitive int, so the reader cannot tell a stored 0 from any other int; only
        // the key's presence is later checked.
        result.putInt("state", this.state)
        // The branch depends on the class Visit, not on the value held, so every call takes the
        // same branch. A null visit is still written under this key, so fromBundle sees the key
        // and returns visit as null.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
            result.putParcelable("visit", this.visit as Parcelable?)

        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
            result.putSerializable("visit", this.visit as Serializable?)

        } else {
            // Reached only if Visit implements neither interface. The call then fails before vCode
            // and visitId are written, so no partial Bundle is ever returned.
            throw UnsupportedOperationException(Visit::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum."
                    )

        }
        result.putString("vCode", this.vCode)
        result.putString("visitId", this.visitId)
        return result
    }

    /**
     * Mirrors toBundle key for key, including the same Visit branch, so fromSavedStateHandle can
     * read the result back into an equal object.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("rootDirectory", this.rootDirectory)
        result.set("userId", this.userId)
        result.set("userIdMt", this.userIdMt)
        result.set("sceneId", this.sceneId)
        result.set("subSceneId", this.subSceneId)
        result.set("nameShelf", this.nameShelf)
        // The Int is boxed when stored here, which is why fromSavedStateHandle reads it back as a
        // nullable Int and must check it for null.
        result.set("state", this.state)
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
            result.set("visit", this.visit as Parcelable?)

        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
            result.set("visit", this.visit as Serializable?)

        } else {
            throw UnsupportedOperationException(Visit::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum."
                    )

        }
        result.set("vCode", this.vCode)
        result.set("visitId", this.visitId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
            // Set before any read so that a Parcelable Visit inside the Bundle is unmarshalled
            // with this app's classes. It has to come before the read of the "visit" key.
            bundle.setClassLoader(GalleryFragmentArgs::class.java.getClassLoader())
            // The pattern for each non-null string: a missing key and a key mapped to null both
            // throw IllegalArgumentException, but with different messages. For example, a Bundle
            // holding rootDirectory=null fails at the inner check, while a Bundle without the key
            // fails in the else branch.
            val __rootDirectory : String?
            if (bundle.containsKey("rootDirectory")) {
                __rootDirectory = bundle.getString("rootDirectory")
                if (__rootDirectory == null) {
                    throw IllegalArgumentException("Argument \"rootDirectory\" is marked as non-null but was passed a null value.")
                    }
                } else  {
                throw IllegalArgumentException("Required argument \"rootDirectory\" is missing and does not have an android:defaultValue")
                }
            // For nullable strings only presence is checked. A Bundle with userId mapped to null
            // yields userId == null, while a Bundle lacking the userId key throws.
            val __userId : String?
            if (bundle.containsKey("userId")) {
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
                } else  {
                throw IllegalArgumentException("Required argument \"sceneId\" is missing and does not have an android:defaultValue")
                }
            val __subSceneId : String?
            if (bundle.containsKey("subSceneId")) {
                __subSceneId = bundle.getString("subSceneId")
            } else {
                throw IllegalArgumentException("Required argument \"subSceneId\" is missing and does not have an android:defaultValue")
                }
            val __nameShelf : String?
            if (bundle.containsKey("nameShelf")) {
                __nameShelf = bundle.getString("nameShelf")
            } else {
                throw IllegalArgumentException("Required argument \"nameShelf\" is missing and does not have an android:defaultValue")
                }
            // Bundle.getInt returns 0 when the stored entry is null or not an Int. So if state is
            // mapped to null, this yields state == 0 rather than an error; only the key's presence
            // is enforced.
            val __state : Int
            if (bundle.containsKey("state")) {
                __state = bundle.getInt("state")
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
                }
            val __visit : Visit?
            if (bundle.containsKey("visit")) {
                // The interface test again looks only at the Visit class, so for a given build it
                // either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(Visit::class.java) ||
                        Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                    // A null entry gives visit == null. A stored value of some other class throws
                    // ClassCastException here, not IllegalArgumentException.
                    __visit = bundle.get("visit") as Visit?
                } else {
                    throw UnsupportedOperationException(Visit::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                            )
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
                } else  {
                throw IllegalArgumentException("Required argument \"vCode\" is missing and does not have an android:defaultValue")
                }
            val __visitId : String?
            if (bundle.containsKey("visitId")) {
                __visitId = bundle.getString("visitId")
                if (__visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
                    }
                } else  {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
                }
            // Reaching this line means every key was present and every non-null string held a
            // value. The null checks above let those locals be passed to the non-null constructor
            // parameters.
            return GalleryFragmentArgs(__rootDirectory, __userId, __userIdMt, __sceneId, __subSceneId, __nameShelf, __state, __visit, __vCode, __visitId)
            }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryFragmentArgs {
            val __rootDirectory : String?
            if (savedStateHandle.contains("rootDirectory")) {
                // The typed read takes its type from the declared variable on the left.
                __rootDirectory = savedStateHandle["rootDirectory"]
                if (__rootDirectory == null) {
                    throw IllegalArgumentException("Argument \"rootDirectory\" is marked as non-null but was passed a null value")
                    }
                } else  {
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
                } else  {
                throw IllegalArgumentException("Required argument \"sceneId\" is missing and does not have an android:defaultValue")
                }
            val __subSceneId : String?
            if (savedStateHandle.contains("subSceneId")) {
                __subSceneId = savedStateHandle["subSceneId"]
            } else {
                throw IllegalArgumentException("Required argument \"subSceneId\" is missing and does not have an android:defaultValue")
                }
            val __nameShelf : String?
            if (savedStateHandle.contains("nameShelf")) {
                __nameShelf = savedStateHandle["nameShelf"]
            } else {
                throw IllegalArgumentException("Required argument \"nameShelf\" is missing and does not have an android:defaultValue")
                }
            // Unlike fromBundle, state is read as a nullable Int. A key present with a null value
            // is therefore rejected here, whereas fromBundle would turn the same case into 0.
            val __state : Int?
            if (savedStateHandle.contains("state")) {
                __state = savedStateHandle["state"]
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
                    }
                } else  {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
                }
            val __visit : Visit?
            if (savedStateHandle.contains("visit")) {
                if (Parcelable::class.java.isAssignableFrom(Visit::class.java) ||
                        Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                    // Read without an explicit cast; a null entry gives visit == null, just as in
                    // fromBundle.
                    __visit = savedStateHandle["visit"]
                } else {
                    throw UnsupportedOperationException(Visit::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                            )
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
                } else  {
                throw IllegalArgumentException("Required argument \"vCode\" is missing and does not have an android:defaultValue")
                }
            val __visitId : String?
            if (savedStateHandle.contains("visitId")) {
                __visitId = savedStateHandle["visitId"]
                if (__visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
                    }
                } else  {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
                }
            // __state is known to be non-null after the check above, matching the constructor's
            // non-null Int.
            return GalleryFragmentArgs(__rootDirectory, __userId, __userIdMt, __sceneId, __subSceneId, __nameShelf, __state, __visit, __vCode, __visitId)
            }
    }
}
