/*
 * Carries the five navigation arguments of the crop-image screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. The writers, toBundle and
 * toSavedStateHandle, store every field, including a null userId or userIdMT. The readers,
 * fromBundle and fromSavedStateHandle, rebuild the object and throw IllegalArgumentException when
 * any of the five keys is absent, or when uri, visitId or sceneId holds null. Writers and readers
 * must use identical keys, so renaming a key on one side only makes every read fail with the
 * missing-argument error.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.gallery.cropImage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * userId and userIdMT are the only nullable fields, while uri, visitId and sceneId must be
 * non-null when read back.
 */
data class CropImageFragmentArgs(
    val uri: String,
    val visitId: String,
    val userId: String?,
    val userIdMT: String?,
    val sceneId:String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uri", this.uri)
        result.putString("visitId", this.visitId)
        // putString still creates the key when userId is null, which fromBundle needs because it
        // demands the key even though it accepts a null value.
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        result.putString("sceneId", this.sceneId)
        return result
    }
    
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["uri"] = this.uri
        result["visitId"] = this.visitId
        result["userId"] = this.userId
        result["userIdMT"] = this.userIdMT
        result["sceneId"] = this.sceneId
        return result
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CropImageFragmentArgs {
            // Sets the class loader the Bundle will use if it has to unparcel its contents before
            // the lookups below.
            bundle.setClassLoader(CropImageFragmentArgs::class.java.getClassLoader())
            val __uri : String?
            if (bundle.containsKey("uri")) {
                __uri = bundle.getString("uri")
                // containsKey separates two failures: a missing key raises the second exception,
                // and a key stored with null raises this one.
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
            val __userId : String?
            if (bundle.containsKey("userId")) {
                // A stored null passes, but the key itself is still required, so a Bundle built
                // without "userId" fails even though the field is nullable.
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
            // Worked case: a Bundle from toBundle() with userId = null and userIdMT = "x" reads
            // back equal to the original, since both keys were written.
            return CropImageFragmentArgs(__uri, __visitId, __userId, __userIdMT,__sceneId)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CropImageFragmentArgs {
            // Follows the same checks and order as fromBundle, using contains() and the indexed
            // get. Its null-value messages differ only by having no trailing period.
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
                // As in fromBundle, null is allowed here but the "userId" key must exist in the
                // handle.
                __userId = savedStateHandle["userId"]
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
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
            // The order uri, visitId, userId, userIdMT, sceneId matches the constructor, and
            // swapping the String arguments would still compile.
            return CropImageFragmentArgs(__uri, __visitId, __userId, __userIdMT, __sceneId)
        }
    }
}
