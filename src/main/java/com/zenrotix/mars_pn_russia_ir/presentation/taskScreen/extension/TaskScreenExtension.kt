/*
 * Shows or hides a scene's status label depending on its state. MARS_BEFORE always shows the
 * before-photo configuration. MARS_AFTER shows the count-mismatch configuration only when
 * photosCountDoesNotMatch is true. Every other state hides the label. setupConfig applies a
 * configuration's background, text and resolved text color.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.extension

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene

fun TextView.setupAnnotation(scene: Scene) {
    when (scene.state) {
        VisitState.MARS_BEFORE.code -> {
            visibility = View.VISIBLE
            setupConfig(AnnotationConfigs.BEFORE_PHOTO)
        }
        VisitState.MARS_AFTER.code -> {
            // When photosCountDoesNotMatch is null, it is treated like false and the label is
            // hidden.
            if (scene.photosCountDoesNotMatch != null && scene.photosCountDoesNotMatch == true) {
                setupConfig(AnnotationConfigs.PHOTOS_NOT_EQUAL_AFTER)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        else -> {
            visibility = View.GONE

        }
    }
}

fun TextView.setupConfig(config: AnnotationConfig) {
    setBackgroundResource(config.backgroundRes)
    setText(config.textRes)
    setTextColor(ContextCompat.getColor(context, config.textColorRes))
}
