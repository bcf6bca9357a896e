/*
 * Fixed Compose colours for the app: two standalone colours plus six families, each with steps 10
 * to 99 and 100. Each value is a Color built from a 0xAARRGGBB Long, so every one here starts with
 * FF and is fully opaque.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.theme

import androidx.compose.ui.graphics.Color

// The app palette: tonal steps of each colour family.
val Primary100 = Color(0xFFFFFFFF)
/**
 * Same ARGB value as Secondary40, yet a separate constant: changing one leaves the other as it is.
 */
val ElevationColor = Color(0xFF959EB1)
/**
 * Reads as alpha FF, red F4, green 71, blue 2A, giving a fully opaque orange.
 */
val OsaOrange = Color(0xFFF4712A)
/**
 * Each family declares 100 first, then 10 to 90, then 95 and 99.
 */
val Primary10 = Color(0xFF212539)
val Primary20 = Color(0xFF00199A)
val Primary30 = Color(0xFF0034BB)
val Primary40 = Color(0xFF0065FF)
val Primary50 = Color(0xFF3686FF)
val Primary60 = Color(0xFF599BFF)
val Primary70 = Color(0xFF75ACFF)
val Primary80 = Color(0xFFA4C8FF)
val Primary90 = Color(0xFFD0E3FF)
val Primary95 = Color(0xFFEAF2FF)
/**
 * Primary99 is the same white as Primary100, so these two steps render identically.
 */
val Primary99 = Color(0xFFFFFFFF)
val Secondary100 = Color(0xFFFFFFFF)
val Secondary10 = Color(0xFF3C4252)
val Secondary20 = Color(0xFF5C657B)
val Secondary30 = Color(0xFF7C879D)
val Secondary40 = Color(0xFF959EB1)
val Secondary50 = Color(0xFFA3ACBE)
val Secondary60 = Color(0xFFB7BDCB)
val Secondary70 = Color(0xFFC9CED8)
val Secondary80 = Color(0xFFDDE1E7)
val Secondary90 = Color(0xFFF0F1F4)
val Secondary95 = Color(0xFFF9F9FA)
/**
 * Secondary99 and Secondary100 are both plain white.
 */
val Secondary99 = Color(0xFFFFFFFF)
val Tertiary100 = Color(0xFFFFFFFF)
val Tertiary10 = Color(0xFF00362F)
val Tertiary20 = Color(0xFF008673)
val Tertiary30 = Color(0xFF00B89E)
val Tertiary40 = Color(0xFF00D7B9)
val Tertiary50 = Color(0xFF6EE8D7)
val Tertiary60 = Color(0xFF8EF5E6)
val Tertiary70 = Color(0xFFB1FEF3)
val Tertiary80 = Color(0xFFCEFFF8)
val Tertiary90 = Color(0xFFE2FFFB)
val Tertiary95 = Color(0xFFEFFFFD)
/**
 * Here step 99 is a faint tint, not the pure white used at step 99 by Primary, Secondary, Neutral
 * and NeutralVariant.
 */
val Tertiary99 = Color(0xFFFAFFFE)
val Error100 = Color(0xFFFFFFFF)
val Error10 = Color(0xFF49262B)
val Error20 = Color(0xFF4A0D10)
val Error30 = Color(0xFF8C1826)
val Error40 = Color(0xFFF42A43)
val Error50 = Color(0xFFFC5B6F)
val Error60 = Color(0xFFFF7E8E)
val Error70 = Color(0xFFFF9CA9)
val Error80 = Color(0xFFFFBDC5)
val Error90 = Color(0xFFFFDDE1)
val Error95 = Color(0xFFFFF1F3)
/**
 * Error99 is likewise tinted rather than white.
 */
val Error99 = Color(0xFFFFF6F7)
val Neutral100 = Color(0xFFFFFFFF)
val Neutral10 = Color(0xFF1B1B20)
val Neutral20 = Color(0xFF2F2F35)
val Neutral30 = Color(0xFF46464C)
val Neutral40 = Color(0xFF5E5D64)
val Neutral50 = Color(0xFF78767D)
val Neutral60 = Color(0xFF918F96)
val Neutral70 = Color(0xFFAAA9B1)
val Neutral80 = Color(0xFFC6C5CD)
val Neutral90 = Color(0xFFE0E1E9)
val Neutral95 = Color(0xFFF0EFF7)
val Neutral99 = Color(0xFFFFFFFF)
val NeutralVariant100 = Color(0xFFFFFFFF)
val NeutralVariant10 = Color(0xFF1D1A22)
val NeutralVariant20 = Color(0xFF322F37)
val NeutralVariant30 = Color(0xFF49454F)
val NeutralVariant40 = Color(0xFF605D66)
val NeutralVariant50 = Color(0xFF79747E)
val NeutralVariant60 = Color(0xFF938F99)
val NeutralVariant70 = Color(0xFFAEA9B4)
val NeutralVariant80 = Color(0xFFCAC4D0)
val NeutralVariant90 = Color(0xFFE7E0EC)
val NeutralVariant95 = Color(0xFFF5EEFA)
val NeutralVariant99 = Color(0xFFFFFFFF)
