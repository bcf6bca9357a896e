/*
 * Carries the six navigation arguments of the error-recognition sending screen and converts them
 * to and from a Bundle and a SavedStateHandle under the same fixed string keys. toBundle and
 * toSavedStateHandle write every field. fromBundle and fromSavedStateHandle read the fields back
 * and throw IllegalArgumentException for any absent key, and for a null value in any field except
 * userId and userIdMT. Visit and BoundingBox are stored as Parcelable when their class implements
 * it, otherwise as Serializable, and each method throws UnsupportedOperationException if a class
 * implements neither. Writers and readers share only the key strings, so renaming a key on one
 * side makes the other side report it missing.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class, two instances with equal fields compare equal, and copy() can replace one
 * argument while keeping the others.
 */
data class SendErrorRecognitionFragmentArgs(
    val userId: String?,
    val userIdMT: String?,
    val visit: Visit,
    val visitId: String,
    val shelfId: String,
    val bbox: BoundingBox
) : NavArgs {
    /**
     * Builds a new Bundle on each call. The nullable ids are written even when they are null, so
     * their keys are still present and fromBundle accepts them.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        // The test is on the declared class Visit, not on the runtime class of this.visit, so the
        // same branch is taken for every instance. Parcelable wins when a class implements both
        // interfaces.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
            result.putParcelable("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
            result.putSerializable("visit", this.visit as Serializable)
        } else {
            // Reached only if Visit implements neither interface. The partly filled Bundle is then
            // dropped with the exception.
            throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("visitId", this.visitId)
        result.putString("shelfId", this.shelfId)
        // The same Parcelable-first choice applies to the bounding box, stored under the key bbox.
        if (Parcelable::class.java.isAssignableFrom(BoundingBox::class.java)) {
            result.putParcelable("bbox", this.bbox as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BoundingBox::class.java)) {
            result.putSerializable("bbox", this.bbox as Serializable)
        } else {
            throw UnsupportedOperationException(BoundingBox::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle with identical keys and the same Parcelable-then-Serializable order, but
     * writes into a fresh SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userId", this.userId)
        result.set("userIdMT", this.userIdMT)
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
            result.set("visit", this.visit as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.set("visit", this.visit as Serializable)
        }

        result.set("visitId", this.visitId)
        result.set("shelfId", this.shelfId)
        if (Parcelable::class.java.isAssignableFrom(BoundingBox::class.java)) {
            result.set("bbox", this.bbox as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(BoundingBox::class.java)) {
                throw UnsupportedOperationException(BoundingBox::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.set("bbox", this.bbox as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendErrorRecognitionFragmentArgs {
            // The class loader is set before any read so that the Bundle can recreate app classes
            // such as Visit and BoundingBox when it unparcels them. Without it, looking up those
            // classes can fail.
            bundle.classLoader = SendErrorRecognitionFragmentArgs::class.java.classLoader
            val userId: String?
            val userIdMT: String?
            val visit: Visit?
            val visitId: String?
            val shelfId: String?
            val bbox: BoundingBox?
            if (bundle.containsKey("userId")) {
                // containsKey is true even for a key stored with a null value. A Bundle mapping
                // userId to null therefore yields userId = null here rather than an exception.
                userId = bundle.getString("userId")
            } else {
                // Keys are checked in declaration order, so a Bundle missing both visit and bbox
                // reports only visit.
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("userIdMT")) {
                userIdMT = bundle.getString("userIdMT")
            } else {
                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
            }

            // For non-null arguments, presence alone is not enough. A visit key holding null
            // passes this check and then fails the null check below.
            if (bundle.containsKey("visit")) {
                if (!Parcelable::class.java.isAssignableFrom(Visit::class.java) && !Serializable::class.java.isAssignableFrom(
                        Visit::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The stored value is cast to Visit?. A value of some other type under this key
                // makes the cast throw ClassCastException instead of IllegalArgumentException.
                visit = bundle.get("visit") as Visit?
                if (visit == null) {
                    throw IllegalArgumentException("Argument \"visit\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("visitId")) {
                // This is a non-null string argument, so unlike userId a stored null is rejected.
                visitId = bundle.getString("visitId")
                if (visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("shelfId")) {
                shelfId = bundle.getString("shelfId")
                if (shelfId == null) {
                    throw IllegalArgumentException("Argument \"shelfId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shelfId\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("bbox")) {
                if (!Parcelable::class.java.isAssignableFrom(BoundingBox::class.java) && !Serializable::class.java.isAssignableFrom(
                        BoundingBox::class.java
                    )
                ) {
                    throw UnsupportedOperationException(BoundingBox::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The bounding box follows the same rules as visit: the class check, a cast to
                // BoundingBox?, then rejection of null.
                bbox = bundle.get("bbox") as BoundingBox?
                if (bbox == null) {
                    throw IllegalArgumentException("Argument \"bbox\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bbox\" is missing and does not have an android:defaultValue")
            }

            // By this point every non-null local has passed its null check, so smart casts let
            // those locals fill the constructor's non-null parameters.
            return SendErrorRecognitionFragmentArgs(
                userId,
                userIdMT,
                visit,
                visitId,
                shelfId,
                bbox
            )
        }

        /**
         * Applies the same key-by-key presence and null rules as fromBundle, but reads from a
         * SavedStateHandle and sets no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SendErrorRecognitionFragmentArgs {
            val userId: String?
            val userIdMT: String?
            val visit: Visit?
            val visitId: String?
            val shelfId: String?
            val bbox: BoundingBox?
            if (savedStateHandle.contains("userId")) {
                // The type is inferred from the String? local. contains is true for a key set to
                // null, so a null userId is accepted.
                userId = savedStateHandle["userId"]
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("userIdMT")) {
                userIdMT = savedStateHandle["userIdMT"]
            } else {
                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("visit")) {
                if (!Parcelable::class.java.isAssignableFrom(Visit::class.java) && !Serializable::class.java.isAssignableFrom(
                        Visit::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A null stored under visit passes the contains check above and is rejected just
                // below.
                visit = savedStateHandle.get<Visit>("visit")
                if (visit == null) {
                    throw IllegalArgumentException("Argument \"visit\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("visitId")) {
                visitId = savedStateHandle["visitId"]
                if (visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("shelfId")) {
                shelfId = savedStateHandle["shelfId"]
                if (shelfId == null) {
                    throw IllegalArgumentException("Argument \"shelfId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shelfId\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("bbox")) {
                if (!Parcelable::class.java.isAssignableFrom(BoundingBox::class.java) && !Serializable::class.java.isAssignableFrom(
                        BoundingBox::class.java
                    )
                ) {
                    throw UnsupportedOperationException(BoundingBox::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // As with visit, a present but null bbox fails here with IllegalArgumentException.
                bbox = savedStateHandle.get<BoundingBox>("bbox")
                if (bbox == null) {
                    throw IllegalArgumentException("Argument \"bbox\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bbox\" is missing and does not have an android:defaultValue")
            }

            return SendErrorRecognitionFragmentArgs(
                userId,
                userIdMT,
                visit,
                visitId,
                shelfId,
                bbox
            )
        }
    }
}
