/*
 * Immutable state flags for swipe buttons plus the main photo's index and orientation.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model

/**
 * Defaults: no swipe buttons, first photo, orientation zero.
 */
data class ResultRecognitionPhotoUiData(
    val hasLeftSwipeBtn: Boolean = false,
    val hasRightSwipeBtn: Boolean = false,
    val indexMainPhoto: Int = 0,
    val orientationMainPhoto: Int = 0
)
