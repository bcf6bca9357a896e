/*
 * Builds the navigation actions that leave the permission camera screen, each carrying its
 * arguments to the next destination. Callers use one of the three companion factory functions.
 * Each factory wraps the values in a private data class that implements NavDirections. The
 * navigation component then reads actionId to pick the route and arguments to get a Bundle. Every
 * class fills its Bundle under fixed string keys, and stores Visit and BoundingBox as Parcelable
 * or Serializable depending on which interface their declared classes implement.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox
import java.io.Serializable

class PermissionCameraFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal fields compare equal. It holds the values for the
     * route to the task screen, and differs from the sub-task route only in actionId.
     */
    private data class PermissionCameraToCameraFragmentPopUpTaskScreenFragment(
        val sceneId: String,
        val userId: String?,
        val userIdMT: String?,
        val visit: Visit,
        val state: Int,
        val nameShelf: String,
        val subSceneId: String?
    ) : NavDirections {
        /**
         * This is the resource id of the navigation action that the navigation graph maps to a
         * destination. It does not depend on any field value.
         */
        override val actionId: Int = R.id.permissionCameraToCameraFragmentPopUpTaskScreenFragment

        /**
         * A new Bundle is built on every read, so changes made to a returned Bundle never reach
         * this object or later reads.
         */
        override val arguments: Bundle
            @SuppressLint("Recycle")
            get() {
                val result = Bundle()
                result.putString("sceneId", this.sceneId)
                // Nullable values such as userId are stored as a null entry under their key rather
                // than left out, so the key is present even when the value is null.
                result.putString("userId", this.userId)
                result.putString("userIdMT", this.userIdMT)
                // The check looks at the declared class Visit, not the runtime object, so every
                // call takes the same branch. Parcelable is tried first, so a class implementing
                // both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("visit", this.visit as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                    result.putSerializable("visit", this.visit as Serializable)
                } else {
                    // This is reached only when Visit implements neither interface. The exception
                    // is thrown when arguments is read, not when the direction is created.
                    throw UnsupportedOperationException(Visit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // state is stored as a primitive int under its key.
                result.putInt("state", this.state)
                result.putString("nameShelf", this.nameShelf)
                result.putString("subSceneId", this.subSceneId)
                return result
            }
    }

    private data class PermissionCameraToCameraFragmentPopUpSubTaskFragment(
        val sceneId: String,
        val userId: String?,
        val userIdMT: String?,
        val visit: Visit,
        val state: Int,
        val nameShelf: String,
        val subSceneId: String?
    ) : NavDirections {
        /**
         * Only this id differs from the task screen route. The Bundle below uses the same keys in
         * the same order.
         */
        override val actionId: Int = R.id.permissionCameraToCameraFragmentPopUpSubTaskFragment

        override val arguments: Bundle
            @SuppressLint("Recycle")
            get() {
                val result = Bundle()
                result.putString("sceneId", this.sceneId)
                result.putString("userId", this.userId)
                result.putString("userIdMT", this.userIdMT)
                if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
                    @Suppress("UNCHECKED_CAST")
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
    }

    /**
     * This route carries both the Visit object and visitId as a separate string, plus the shelf id
     * and a BoundingBox, to the error recognition screen. No sceneId or state is passed.
     */
    private data class ActionPermissionCameraFragmentDestToSendErrorRecognitionFragment(
        val userId: String?,
        val userIdMT: String?,
        val visit: Visit,
        val visitId: String,
        val shelfId: String,
        val bbox: BoundingBox
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_permissionCameraFragment_dest_to_sendErrorRecognitionFragment

        override val arguments: Bundle
            @SuppressLint("Recycle")
            get() {
                val result = Bundle()
                result.putString("userId", this.userId)
                result.putString("userIdMT", this.userIdMT)
                if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("visit", this.visit as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                    result.putSerializable("visit", this.visit as Serializable)
                } else {
                    throw UnsupportedOperationException(Visit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("visitId", this.visitId)
                result.putString("shelfId", this.shelfId)
                // BoundingBox goes through the same Parcelable-then-Serializable choice as Visit,
                // under the key "bbox". If it implements neither, reading arguments throws after
                // the earlier keys are already in the local Bundle, which is then discarded.
                if (Parcelable::class.java.isAssignableFrom(BoundingBox::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("bbox", this.bbox as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BoundingBox::class.java)) {
                    result.putSerializable("bbox", this.bbox as Serializable)
                } else {
                    throw UnsupportedOperationException(BoundingBox::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The factories return the NavDirections interface, so the private classes stay hidden from
     * callers. Parameters are passed to each constructor in declaration order, so callers must
     * supply them in the listed order.
     */
    companion object {
        fun permissionCameraToCameraFragmentPopUpTaskScreenFragment(
            sceneId: String,
            userId: String?,
            userIdMT: String?,
            visit: Visit,
            state: Int,
            nameShelf: String,
            subSceneId: String?
        ): NavDirections = PermissionCameraToCameraFragmentPopUpTaskScreenFragment(
            sceneId,
            userId,
            userIdMT,
            visit,
            state,
            nameShelf,
            subSceneId
        )

        fun permissionCameraToCameraFragmentPopUpSubTaskFragment(
            sceneId: String,
            userId: String?,
            userIdMT: String?,
            visit: Visit,
            state: Int,
            nameShelf: String,
            subSceneId: String?
        ): NavDirections = PermissionCameraToCameraFragmentPopUpSubTaskFragment(
            sceneId, userId,
            userIdMT, visit, state, nameShelf, subSceneId
        )

        /**
         * This follows the same pattern for the error recognition route. visitId is passed
         * separately from visit and is never checked against it.
         */
        fun actionPermissionCameraFragmentDestToSendErrorRecognitionFragment(
            userId: String?,
            userIdMT: String?,
            visit: Visit,
            visitId: String,
            shelfId: String,
            bbox: BoundingBox
        ): NavDirections = ActionPermissionCameraFragmentDestToSendErrorRecognitionFragment(
            userId,
            userIdMT, visit, visitId, shelfId, bbox
        )
    }
}
