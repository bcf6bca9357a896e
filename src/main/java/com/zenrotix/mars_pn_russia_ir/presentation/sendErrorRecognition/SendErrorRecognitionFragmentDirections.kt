/*
 * Builds the navigation request that leads from the error-recognition sending screen to the
 * adjustment details screen. The companion factory wraps its eight arguments in a private data
 * class. That class exposes the navigation action id and packs the arguments into a Bundle under
 * fixed string keys. The outer class has a private constructor, so callers reach the action only
 * through the factory and see it only as NavDirections.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition

import android.os.Bundle
import com.zenrotix.mars_pn_russia_ir.R
import androidx.navigation.NavDirections

class SendErrorRecognitionFragmentDirections private constructor() {
    companion object {
        fun actionSendErrorRecognitionFragmentToAdjustmentDetailsFragment(
            productName: String,
            visitId: String,
            userId: String?,
            userIdMT: String?,
            sceneId: String?,
            bboxId: String?,
            photoId: String?,
            typeOfScanning: String
        ): NavDirections {
            return ActionSendErrorRecognitionFragmentToAdjustmentDetailsFragment(
                productName = productName,
                visitId = visitId,
                userId = userId,
                userIdMT = userIdMT,
                sceneId = sceneId,
                bboxId = bboxId,
                photoId = photoId,
                typeOfScanning = typeOfScanning
            )
        }
    }

    /**
     * Because this is a data class, two actions built from equal arguments compare equal.
     */
    private data class ActionSendErrorRecognitionFragmentToAdjustmentDetailsFragment(
        val productName: String,
        val visitId: String,
        val userId: String?,
        val userIdMT: String?,
        val sceneId: String?,
        val bboxId: String?,
        val photoId: String?,
        val typeOfScanning: String
    ) : NavDirections {
        /**
         * This is the resource id of the navigation action that the navigator follows.
         */
        override val actionId: Int
            get() = R.id.action_sendErrorRecognitionFragment_to_AdjustmentDetailsFragment;
        /**
         * The Bundle is computed on every read, so each access returns a fresh one. Null ids are
         * still written, which leaves their keys present with null values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("productName", this.productName)
                result.putString("visitId", this.visitId)
                result.putString("userId", this.userId)
                result.putString("userIdMT", this.userIdMT)
                result.putString("sceneId", this.sceneId)
                result.putString("bboxId", this.bboxId)
                result.putString("photoId", this.photoId)
                result.putString("typeOfScanning", this.typeOfScanning)
                return result
            }
    }
}
