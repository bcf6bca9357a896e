/*
 * Groups the drawable, string and color resource ids that setupConfig applies to a label.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.extension

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AnnotationConfig(
    @DrawableRes val backgroundRes: Int,
    @StringRes val textRes: Int,
    @ColorRes val textColorRes: Int
)
