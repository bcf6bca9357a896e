/*
 * Holds the texts, color resources, callbacks and starting loading flag for a two-button dialog.
 * The defaults give a filled positive button, theme-primary colors and no callbacks.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dialog.data

import androidx.annotation.ColorRes
import com.zenrotix.mars_pn_russia_ir.R

data class BaseDialogBuildData(
    override val title: String,
    override val content: String,
    val negativeText: String? = null,
    val positiveText: String,
    val isPositiveButtonFilled: Boolean = true,
    @ColorRes val positiveButtonColor: Int = R.color.mars_theme_primary,
    @ColorRes val negativeButtonColor: Int = R.color.mars_theme_primary,
    val onPositiveAction: (() -> Unit)? = null,
    var onNegativeAction: (() -> Unit)? = null,
    val onDisMiss: (() -> Unit)? = null,
    val negativeButtonLoading: Boolean = false,
) : BuildData {

    companion object {
        /**
         * All four strings are empty, so YesOrNoDialogFragment would hide the description and both
         * buttons.
         */
        val EMPTY_DATA = BaseDialogBuildData("", "", "", "")
    }
}
