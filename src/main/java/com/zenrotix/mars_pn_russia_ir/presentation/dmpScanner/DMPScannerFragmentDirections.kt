/*
 * Builds the navigation actions that lead away from the DMP scanner screen. Each companion factory
 * wraps its arguments in a private data class that implements NavDirections. That class pairs a
 * fixed action resource id with a Bundle of string arguments. The caller hands the result to the
 * navigation controller, and the destination reads the values back by the same string keys.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner

import android.os.Bundle

import androidx.navigation.NavDirections

import com.zenrotix.mars_pn_russia_ir.R

/**
 * The private constructor stops anyone creating this holder, so only the companion factories are
 * used.
 */
class DMPScannerFragmentDirections private constructor() {

    /**
     * Being a data class, two instances with the same field values compare equal.
     */
    private data class ActionDMPScannerFragmentToAdjustmentDetailsFragment(
        val productName: String,
        val visitId: String,
        val userId: String?,
        val userIdMT: String?,
        val sceneId: String?,
        val bboxId: String?,
        val photoId: String?,
        val typeOfScanning: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_DMPScannerFragment_to_AdjustmentDetailsFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("productName", productName)
                putString("visitId", visitId)
                putString("userId", userId)
                putString("userIdMT", userIdMT)
                putString("sceneId", sceneId)
                putString("bboxId", bboxId)
                putString("photoId", photoId)
                putString("typeOfScanning", typeOfScanning)
            }
    }

    private data class ActionDMPScannerFragmentToSelectReasonAbsenceFragment(
        val titleName: String,
        val visitCode: String,
        val article: String,
        val sceneId: String,
        val visitId: String,
        val userId: String?,
        val userIdMT: String?,
        val storeId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_DMPScannerFragment_to_selectReasonAbsenceFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("titleName", titleName)
                putString("visitCode", visitCode)
                putString("article", article)
                putString("sceneId", sceneId)
                putString("visitId", visitId)
                putString("userId", userId)
                putString("userIdMT", userIdMT)
                putString("storeId", storeId)
            }
    }

    companion object {

        /**
         * The return type is NavDirections, which keeps the private class out of callers' view.
         * Only the three user and scene strings plus bbox and photo may be null.
         */
        fun actionDMPScannerFragmentToAdjustmentDetailsFragment(
            productName: String,
            visitId: String,
            userId: String?,
            userIdMT: String?,
            sceneId: String?,
            bboxId: String?,
            photoId: String?,
            typeOfScanning: String
        ): NavDirections = ActionDMPScannerFragmentToAdjustmentDetailsFragment(
            productName,
            visitId,
            userId,
            userIdMT,
            sceneId,
            bboxId,
            photoId,
            typeOfScanning
        )

        /**
         * Unlike the adjustment route, sceneId is required here, and storeId is added as a
         * required string.
         */
        fun actionDMPScannerFragmentToSelectReasonAbsenceFragment(
            titleName: String,
            visitCode: String,
            article: String,
            sceneId: String,
            visitId: String,
            userId: String?,
            userIdMT: String?,
            storeId: String
        ): NavDirections = ActionDMPScannerFragmentToSelectReasonAbsenceFragment(
            titleName,
            visitCode,
            article,
            sceneId,
            visitId,
            userId,
            userIdMT,
            storeId
        )
    }
}
