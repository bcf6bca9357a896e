package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components

import q3.c_2
import q3.d_2
import m3.u1_2

/**
 * Display state for one item. Every field must be given except isClickable, which defaults to
 * true.
 */
data class OsaItemVisuals(
    val title: String,
    val subTitle: String,
    val icon: d_2,
    val iconTint: u1_2,
    val showAnnotation: String?,
    val annotationTextColor: u1_2,
    val showCheckboxHint: Boolean,
    val isClickable: Boolean = true
) {

    companion object {
        /**
         * Neutral value for when no real item is available: empty texts, no annotation or hint,
         * and not clickable.
         */
        val PlaceHolder = OsaItemVisuals(
            title = "",
            subTitle = "",
            icon =
                c_2(
                    u1_2.b.e()
                ),
            iconTint = u1_2.b.f(),
            showAnnotation = null,
            annotationTextColor = u1_2.b.f(),
            showCheckboxHint = false,
            isClickable = false
        )
    }
}
