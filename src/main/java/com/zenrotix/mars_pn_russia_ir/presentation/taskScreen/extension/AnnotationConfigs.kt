/*
 * Holds two fixed annotation styles for task-screen scenes, each pairing a rounded background
 * drawable with a text resource and a colour resource.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.extension

import com.zenrotix.mars_pn_russia_ir.R

object AnnotationConfigs {
    val BEFORE_PHOTO = AnnotationConfig(
        R.drawable.bg_rounded_yellow,
        R.string.fragment_task_screen_annotation_before_photo, R.color.annotation_before_photo
    )
    val PHOTOS_NOT_EQUAL_AFTER = AnnotationConfig(
        R.drawable.bg_rounded_red,
        R.string.fragment_task_screen_annotation_photos_not_equal, R.color.annotation_photos_not_equal
    )
}
