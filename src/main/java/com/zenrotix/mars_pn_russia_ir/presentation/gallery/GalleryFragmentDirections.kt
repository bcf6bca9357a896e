/*
 * Builds the navigation request that moves from the gallery to the crop-image screen, carrying a
 * photo uri together with visit, user and scene identifiers.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.gallery

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R

class GalleryFragmentDirections private constructor() {
    private data class ActionGalleryFragmentDestToCropImageFragment(
        val uri: String,
        val visitId: String,
        val userId: String?,
        val userIdMT: String?,
        val sceneId: String
    ) : NavDirections {
        /**
         * The navigation framework looks up this id to choose the action it runs.
         */
        override val actionId: Int = R.id.action_galleryFragment_dest_to_cropImageFragment

        /**
         * A new Bundle is built on every read, keyed by the property names. Null user ids are
         * stored as null entries, not omitted.
         */
        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putString("uri", this.uri)
            result.putString("visitId", this.visitId)
            result.putString("userId", this.userId)
            result.putString("userIdMT", this.userIdMT)
            result.putString("sceneId", this.sceneId)
            return result
            }
    }

    companion object {
        /**
         * The only way to obtain the action, since both the outer constructor and the data class
         * are private.
         */
        fun actionGalleryFragmentDestToCropImageFragment(
            uri: String,
            visitId: String,
            userId: String?,
            userIdMT: String?,
            sceneId: String
        ): NavDirections = ActionGalleryFragmentDestToCropImageFragment(uri, visitId, userId, userIdMT, sceneId)
    }
}
