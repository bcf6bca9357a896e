/*
 * Turns a colour string into a Compose Color, remembered per string, and returns the fallback when
 * parsing throws.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt

@Composable
fun String.toColorSafe(fallback: Color = Color.Black): Color = remember(this) {
    runCatching { Color(this.toColorInt()) }.getOrElse { fallback }
}
