package com.zenrotix.mars_pn_russia_ir.presentation.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zenrotix.mars_pn_russia_ir.R

/**
 * One font family and one typography object from fifteen text styles. Both are created once.
 */
val MarsFontFamily = FontFamily(
    Font(R.font.roboto_regular, FontWeight.Normal),
    Font(R.font.roboto_medium, FontWeight.Medium),
)

/**
 * Must stay declared after MarsFontFamily, because top-level initialisers run in text order.
 * Sizes run 57, 45, 36, 32, 28, 24, 22, 16, 14, 16, 14, 12, 14, 12, 11, and each line height is 4
 * to 8 larger, for example 57 with 64.
 */
val MarsTypography = Typography(
    displayLarge = TextStyle(fontSize = 57.sp, fontWeight = FontWeight.Normal, fontFamily = MarsFontFamily, letterSpacing = (-0.25).sp, lineHeight = 64.sp),
    displayMedium = TextStyle(fontSize = 45.sp, fontWeight = FontWeight.Normal, fontFamily = MarsFontFamily, letterSpacing = 0.sp, lineHeight = 52.sp),
    displaySmall = TextStyle(fontSize = 36.sp, fontWeight = FontWeight.Normal, fontFamily = MarsFontFamily, letterSpacing = 0.sp, lineHeight = 44.sp),
    headlineLarge = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Normal, fontFamily = MarsFontFamily, letterSpacing = 0.sp, lineHeight = 40.sp),
    headlineMedium = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Normal, fontFamily = MarsFontFamily, letterSpacing = 0.sp, lineHeight = 36.sp),
    headlineSmall = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Normal, fontFamily = MarsFontFamily, letterSpacing = 0.sp, lineHeight = 32.sp),
    titleLarge = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Normal, fontFamily = MarsFontFamily, letterSpacing = 0.sp, lineHeight = 28.sp),
    titleMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = MarsFontFamily, letterSpacing = 0.15.sp, lineHeight = 24.sp),
    titleSmall = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = MarsFontFamily, letterSpacing = 0.1.sp, lineHeight = 20.sp),
    bodyLarge = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = MarsFontFamily, letterSpacing = 0.5.sp, lineHeight = 24.sp),
    bodyMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = MarsFontFamily, letterSpacing = 0.25.sp, lineHeight = 20.sp),
    bodySmall = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = MarsFontFamily, letterSpacing = 0.4.sp, lineHeight = 16.sp),
    labelLarge = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = MarsFontFamily, letterSpacing = 0.1.sp, lineHeight = 20.sp),
    labelMedium = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = MarsFontFamily, letterSpacing = 0.5.sp, lineHeight = 16.sp),
    labelSmall = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium, fontFamily = MarsFontFamily, letterSpacing = 0.5.sp, lineHeight = 16.sp),
)
