/*
 * Bundles what one item needs for display: title and subtitle, an icon painter with its tint, an
 * optional annotation, an ellipse color and enabled and clickable flags. The companion object
 * supplies a shared blank instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

data class OsaItemVisuals(
    val title: String,
    val subtitle: String,
    val icon: Painter,
    val iconColor: Color,
    val annotation: String?,
    val ellipseColor: Color,
    val isItemEnabled: Boolean,
    val isClickable: Boolean = true
) {

    companion object {
        /**
         * Created once with the companion. It has empty texts, a transparent painter and
         * unspecified colors. Both flags are false, which overrides isClickable's default of true.
         */
        val placeHolder = OsaItemVisuals(
            title = "",
            subtitle = "",
            icon =
                ColorPainter(
                    Color.Transparent
                ),
            iconColor = Color.Unspecified,
            annotation = null,
            ellipseColor = Color.Unspecified,
            isItemEnabled = false,
            isClickable = false
        )    }
}
