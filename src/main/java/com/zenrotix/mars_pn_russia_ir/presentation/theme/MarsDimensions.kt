/*
 * Compose dp sizes for icons, shapes and spacing, grouped by use and read as, for example,
 * MarsDimensions.Icons.medium.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.theme

import androidx.compose.ui.unit.dp

/**
 * Fixed size values in nested holders.
 */
object MarsDimensions {
    object Icons {
        val compact = 16.dp
        val small = 18.dp
        val medium = 24.dp
        val big = 48.dp
        val large = 60.dp
    }

    object Shapes {
        val extraSmall = 4.dp
        val small = 8.dp
        val medium = 16.dp
        val big = 24.dp
    }

    /**
     * Equal to Shapes at extraSmall (4) and small (8), but these are separate values, so editing
     * one group leaves the other unchanged.
     */
    object Spacing {
        val tiny = 2.dp
        val extraSmall = 4.dp
        val small = 8.dp
        val mediumSmall = 12.dp
        val medium = 16.dp
        val large = 24.dp
        val extraLarge = 32.dp
        val extraExtraLarge = 64.dp
    }
}
