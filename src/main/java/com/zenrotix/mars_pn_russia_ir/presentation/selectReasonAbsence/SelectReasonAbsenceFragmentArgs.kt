/*
 * Carries the eight string arguments a screen receives through Android Navigation, converting them
 * to and from a Bundle or a SavedStateHandle under keys equal to the property names. The two to-
 * methods write every key, nulls included. The from- factories read the same keys back in
 * declaration order. They throw IllegalArgumentException at the first key that is absent or, for
 * the six non-null properties, holds null. Because of this pairing, fromBundle(args.toBundle())
 * and fromSavedStateHandle(args.toSavedStateHandle()) rebuild an equal instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only userId and userIdMT may be null, yet all eight keys must exist in the source when an
 * instance is rebuilt from a Bundle or SavedStateHandle.
 */
data class SelectReasonAbsenceFragmentArgs(
    val titleName: String,
    val visitCode: String,
    val article: String,
    val sceneId: String,
    val visitId: String,
    val userId: String?,
    val userIdMT: String?,
    val storeId: String,
) : NavArgs {
    /**
     * Every property is written, even a null userId or userIdMT, so the key exists and
     * fromBundle's containsKey checks pass; leaving out a null put would make fromBundle throw on
     * a round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("titleName", this.titleName)
        result.putString("visitCode", this.visitCode)
        result.putString("article", this.article)
        result.putString("sceneId", this.sceneId)
        result.putString("visitId", this.visitId)
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        result.putString("storeId", this.storeId)
        return result
    }

    /**
     * Mirrors toBundle for SavedStateHandle; each key is set even when its value is null, which
     * fromSavedStateHandle relies on through contains.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["titleName"] = this.titleName
        result["visitCode"] = this.visitCode
        result["article"] = this.article
        result["sceneId"] = this.sceneId
        result["visitId"] = this.visitId
        result["userId"] = this.userId
        result["userIdMT"] = this.userIdMT
        result["storeId"] = this.storeId
        return result
    }

    companion object {
        /**
         * Validates in declaration order and stops at the first problem. Example: a bundle holding
         * titleName and visitCode but no article throws the "article is missing" message without
         * looking at sceneId, visitId or the rest.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectReasonAbsenceFragmentArgs {
            // The class loader is set before any read so that, if the bundle still has to be
            // unparcelled, this class's loader is used.
            bundle.classLoader = SelectReasonAbsenceFragmentArgs::class.java.classLoader
            // Each non-null argument goes through two checks: the key must be present, then its
            // value must not be null. getString also yields null when the key maps to a value that
            // is not a String, so such a value ends in the non-null error rather than a cast
            // failure.
            val __titleName : String?
            if (bundle.containsKey("titleName")) {
                __titleName = bundle.getString("titleName")
                if (__titleName == null) {
                    throw IllegalArgumentException("Argument \"titleName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"titleName\" is missing and does not have an android:defaultValue")
            }
            val __visitCode : String?
            if (bundle.containsKey("visitCode")) {
                __visitCode = bundle.getString("visitCode")
                if (__visitCode == null) {
                    throw IllegalArgumentException("Argument \"visitCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitCode\" is missing and does not have an android:defaultValue")
            }
            val __article : String?
            if (bundle.containsKey("article")) {
                __article = bundle.getString("article")
                if (__article == null) {
                    throw IllegalArgumentException("Argument \"article\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"article\" is missing and does not have an android:defaultValue")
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
            val __visitId : String?
            if (bundle.containsKey("visitId")) {
                __visitId = bundle.getString("visitId")
                if (__visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }
            // For the nullable userId only presence is checked; a key mapped to null is accepted
            // and becomes a null property, but a missing key still throws.
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            // Same rule as userId: a key present with null passes, an absent key fails.
            val __userIdMT : String?
            if (bundle.containsKey("userIdMT")) {
                __userIdMT = bundle.getString("userIdMT")
            } else {
                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
            }
            val __storeId : String?
            if (bundle.containsKey("storeId")) {
                __storeId = bundle.getString("storeId")
                if (__storeId == null) {
                    throw IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
            }
            // By here the six non-null locals are smart-cast to String, since every null path
            // above threw.
            return SelectReasonAbsenceFragmentArgs(__titleName, __visitCode, __article, __sceneId, __visitId, __userId, __userIdMT, __storeId)
        }

        /**
         * Same contract as fromBundle, read from a SavedStateHandle; its null-value messages
         * differ only by having no trailing period.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectReasonAbsenceFragmentArgs {
            // contains tests the key only, so a key set to null passes it and is caught by the
            // null check that follows.
            val __titleName : String?
            if (savedStateHandle.contains("titleName")) {
                __titleName = savedStateHandle["titleName"]
                if (__titleName == null) {
                    throw IllegalArgumentException("Argument \"titleName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"titleName\" is missing and does not have an android:defaultValue")
            }
            val __visitCode : String?
            if (savedStateHandle.contains("visitCode")) {
                __visitCode = savedStateHandle["visitCode"]
                if (__visitCode == null) {
                    throw IllegalArgumentException("Argument \"visitCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitCode\" is missing and does not have an android:defaultValue")
            }
            val __article : String?
            if (savedStateHandle.contains("article")) {
                __article = savedStateHandle["article"]
                if (__article == null) {
                    throw IllegalArgumentException("Argument \"article\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"article\" is missing and does not have an android:defaultValue")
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
            val __visitId : String?
            if (savedStateHandle.contains("visitId")) {
                __visitId = savedStateHandle["visitId"]
                if (__visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }
            // Nullable, so a stored null is kept as is; only an absent key throws.
            val __userId : String?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            // Same presence-only rule as userId; a null stored under userIdMT is passed straight
            // to the constructor.
            val __userIdMT : String?
            if (savedStateHandle.contains("userIdMT")) {
                __userIdMT = savedStateHandle["userIdMT"]
            } else {
                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
            }
            // storeId is last in the order, so its errors appear only once all seven earlier
            // arguments have passed.
            val __storeId : String?
            if (savedStateHandle.contains("storeId")) {
                __storeId = savedStateHandle["storeId"]
                if (__storeId == null) {
                    throw IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
            }
            // Argument order must match the constructor's declaration order, since all eight are
            // Strings and a swap would compile but mix values.
            return SelectReasonAbsenceFragmentArgs(__titleName, __visitCode, __article, __sceneId, __visitId, __userId,
                    __userIdMT, __storeId)
        }
    }
}
