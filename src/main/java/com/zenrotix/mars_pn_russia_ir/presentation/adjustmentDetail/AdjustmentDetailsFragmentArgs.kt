/*
 * Holds eight string arguments for the adjustment details screen and converts them to and from a
 * Bundle or a SavedStateHandle, using keys spelled exactly like the properties. The two writers
 * store every property, nulls included. The two readers read them back under the same rules: every
 * key must be present, and productName, visitId and typeOfScanning must also be non-null, while
 * the other five may be null. A key renamed in one method but not in its counterpart makes the
 * reader throw IllegalArgumentException for that argument. Equality covers all eight fields, so
 * reading back what was just written gives an equal object.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The non-null types on productName, visitId and typeOfScanning match the readers' null checks.
 * The other five nullable properties stay mandatory as keys even when their value is null.
 */
data class AdjustmentDetailsFragmentArgs(
    val productName: String,
    val visitId: String,
    val userId: String?,
    val userIdMT: String?,
    val sceneId: String?,
    val bboxId: String?,
    val photoId: String?,
    val typeOfScanning: String,
) : NavArgs {
        /**
         * Puts all eight properties, including null ones, so every key exists afterwards. Skipping
         * a null nullable property would make fromBundle fail with "missing" instead of restoring
         * null.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toBundle(): Bundle {
                val result = Bundle()
                result.putString("productName", this.productName)
                result.putString("visitId", this.visitId)
                // For userId = null the key is still recorded with a null value, which is exactly
                // what fromBundle's containsKey check needs.
                result.putString("userId", this.userId)
                result.putString("userIdMT", this.userIdMT)
                result.putString("sceneId", this.sceneId)
                result.putString("bboxId", this.bboxId)
                result.putString("photoId", this.photoId)
                result.putString("typeOfScanning", this.typeOfScanning)
                return result
        }
        
        /**
         * Mirror of toBundle for a SavedStateHandle, with the same eight keys, so
         * fromSavedStateHandle can rebuild an equal object from the result.
         */
        @Suppress("CAST_NEVER_SUCCEEDS", "FAKE_PRIMARY_CONSTRUCTOR_DELEGATION_CALL")
        fun toSavedStateHandle(): SavedStateHandle {
                // A fresh empty handle, so the result holds exactly these eight entries.
                val result = SavedStateHandle()
                result.set("productName", this.productName)
                result.set("visitId", this.visitId)
                // Setting null still registers the key, so contains("userId") is true when the
                // handle is read back.
                result.set("userId", this.userId)
                result.set("userIdMT", this.userIdMT)
                result.set("sceneId", this.sceneId)
                result.set("bboxId", this.bboxId)
                result.set("photoId", this.photoId)
                result.set("typeOfScanning", this.typeOfScanning)
                return result
        }
        
        /**
         * The two readers share one rule set: a missing key always throws, and a null value throws
         * only for the three non-null properties.
         */
        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): AdjustmentDetailsFragmentArgs {
                        // Sets the class loader used when the bundle unparcels its contents, and
                        // does so before any key is read.
                        bundle.setClassLoader(AdjustmentDetailsFragmentArgs::class.java.getClassLoader())
                        // The locals are nullable because getString may return null. The null
                        // checks below smart-cast the three required ones so they can reach the
                        // non-null constructor parameters.
                        val productName: String?
                        val visitId: String?
                        val userId: String?
                        val userIdMT: String?
                        val sceneId: String?
                        val bboxId: String?
                        val photoId: String?
                        val typeOfScanning: String?
                        if (bundle.containsKey("productName")) {
                                // Bundle.getString also returns null when the key holds a value
                                // that is not a String, so such a value is rejected by the check
                                // below like an explicit null.
                                productName = bundle.getString("productName")
                                if (productName == null) {
                                        throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                // There is no default value to fall back on, so a bundle built
                                // without this key fails here.
                                throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
                        }

                        if (bundle.containsKey("visitId")) {
                                visitId = bundle.getString("visitId")
                                if (visitId == null) {
                                        throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
                        }

                        // A key with a null value is accepted. For example, a bundle with userId
                        // mapped to null gives userId = null, but a bundle lacking the key throws
                        // just below.
                        if (bundle.containsKey("userId")) {
                                userId = bundle.getString("userId")
                        } else {
                                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
                        }

                        if (bundle.containsKey("userIdMT")) {
                                userIdMT = bundle.getString("userIdMT")
                        } else {
                                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
                        }

                        if (bundle.containsKey("sceneId")) {
                                sceneId = bundle.getString("sceneId")
                        } else {
                                throw IllegalArgumentException("Required argument \"sceneId\" is missing and does not have an android:defaultValue")
                        }

                        if (bundle.containsKey("bboxId")) {
                                bboxId = bundle.getString("bboxId")
                        } else {
                                throw IllegalArgumentException("Required argument \"bboxId\" is missing and does not have an android:defaultValue")
                        }

                        if (bundle.containsKey("photoId")) {
                                photoId = bundle.getString("photoId")
                        } else {
                                throw IllegalArgumentException("Required argument \"photoId\" is missing and does not have an android:defaultValue")
                        }

                        // Required like productName and visitId: the key must be present and its
                        // value non-null.
                        if (bundle.containsKey("typeOfScanning")) {
                                typeOfScanning = bundle.getString("typeOfScanning")
                                if (typeOfScanning == null) {
                                        throw IllegalArgumentException("Argument \"typeOfScanning\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"typeOfScanning\" is missing and does not have an android:defaultValue")
                        }

                        // Arguments are passed in declaration order, so changing the constructor's
                        // order of properties means updating this call.
                        return AdjustmentDetailsFragmentArgs(productName, visitId, userId, userIdMT, sceneId, bboxId, photoId, typeOfScanning)
                }
                
                /**
                 * Same checks as fromBundle, in the same order, so the first failing key decides
                 * the exception message. Here the values are read through the generic get.
                 */
                @JvmStatic
                fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AdjustmentDetailsFragmentArgs {
                        // Unlike fromBundle, there is no class loader step, because values are
                        // read from the handle's map directly.
                        val productName: String?
                        val visitId: String?
                        val userId: String?
                        val userIdMT: String?
                        val sceneId: String?
                        val bboxId: String?
                        val photoId: String?
                        val typeOfScanning: String?
                        if (savedStateHandle.contains("productName")) {
                                // The value is typed by the String? target. A stored value of
                                // another type is not turned into null the way getString does.
                                productName = savedStateHandle.get("productName")
                                if (productName == null) {
                                        throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
                        }

                        if (savedStateHandle.contains("visitId")) {
                                visitId = savedStateHandle.get("visitId")
                                if (visitId == null) {
                                        throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
                        }

                        // As in fromBundle, null is allowed here, but a missing key is not.
                        if (savedStateHandle.contains("userId")) {
                                userId = savedStateHandle.get("userId")
                        } else {
                                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
                        }

                        if (savedStateHandle.contains("userIdMT")) {
                                userIdMT = savedStateHandle.get("userIdMT")
                        } else {
                                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
                        }

                        if (savedStateHandle.contains("sceneId")) {
                                sceneId = savedStateHandle.get("sceneId")
                        } else {
                                throw IllegalArgumentException("Required argument \"sceneId\" is missing and does not have an android:defaultValue")
                        }

                        if (savedStateHandle.contains("bboxId")) {
                                bboxId = savedStateHandle.get("bboxId")
                        } else {
                                throw IllegalArgumentException("Required argument \"bboxId\" is missing and does not have an android:defaultValue")
                        }

                        if (savedStateHandle.contains("photoId")) {
                                photoId = savedStateHandle.get("photoId")
                        } else {
                                throw IllegalArgumentException("Required argument \"photoId\" is missing and does not have an android:defaultValue")
                        }

                        // The last non-null argument. Absence and null are reported with different
                        // messages.
                        if (savedStateHandle.contains("typeOfScanning")) {
                                typeOfScanning = savedStateHandle.get("typeOfScanning")
                                if (typeOfScanning == null) {
                                        throw IllegalArgumentException("Argument \"typeOfScanning\" is marked as non-null but was passed a null value")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"typeOfScanning\" is missing and does not have an android:defaultValue")
                        }

                        // The three required locals are smart-cast to String at this point,
                        // because every null path above has already thrown.
                        return AdjustmentDetailsFragmentArgs(productName, visitId, userId, userIdMT, sceneId, bboxId, photoId, typeOfScanning)
                }
        }
}
