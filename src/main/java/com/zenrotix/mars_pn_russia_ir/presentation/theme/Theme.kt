/*
 * Defines the app's Material 3 colour setup: fixed light and dark schemes, a few theme-dependent
 * extra colours as ColorScheme extensions, and the MarsTheme composable that picks the scheme.
 * MarsTheme uses a dynamic scheme only when dynamicColor is requested and the device runs Android
 * 12 (S) or later. Otherwise it uses the fixed dark or light scheme, depending on darkTheme. The
 * extension getters ignore their receiver scheme and check the system dark setting directly. So
 * they follow the system theme even when MarsTheme was given a different darkTheme value.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

// ─── Цвета: светлая схема ──────────────────────────────────────────────────

private val LightColorScheme = lightColorScheme(
    primary = Primary40,
    onPrimary = Primary100,
    primaryContainer = Primary90,
    onPrimaryContainer = Color(0xFF00116C),
    inversePrimary = Primary80,
    secondary = Secondary40,
    onSecondary = Secondary100,
    secondaryContainer = Color(0xFFDDE2F2),
    onSecondaryContainer = Secondary10,
    tertiary = Tertiary40,
    onTertiary = Tertiary100,
    tertiaryContainer = Tertiary90,
    onTertiaryContainer = Color(0xFF005B4E),
    background = Color(0xFFF6F8FC),
    onBackground = Color(0xFF1D1B20),
    surface = Color(0xFFFEFDFF),
    onSurface = Neutral10,
    onSurfaceVariant = Color(0xFF898C9F),
    outline = Color(0xFFD0D1E9),
    outlineVariant = Color(0xFFE7E7F0),
    scrim = Color(0xFF000000),
    inverseSurface = Color(0xFF322F35),
    inverseOnSurface = Color(0xFFEFEFF7),
    error = Error40,
    onError = Error100,
    errorContainer = Color(0xFFFFE6E9),
    onErrorContainer = Color(0xFF410E0B),
    surfaceDim = Neutral90,
    surfaceBright = Neutral95,
    surfaceContainerLowest = Neutral100,
    surfaceContainerLow = Color(0xFFEFF0F7),
    surfaceContainer = Color(0xFFF6F8FC),
    surfaceContainerHigh = Neutral100,
    surfaceContainerHighest = Color(0xFFEDEEF6),
)

// ─── Цвета: тёмная схема ───────────────────────────────────────────────────

private val DarkColorScheme = darkColorScheme(
    primary = Color(0xFF3185FF),
    onPrimary = Primary100,
    primaryContainer = Primary30,
    onPrimaryContainer = Color(0xFFE3EEFF),
    inversePrimary = Primary40,
    secondary = Secondary80,
    onSecondary = Secondary20,
    secondaryContainer = Color(0xFF3C4455),
    onSecondaryContainer = Color(0xFFF9F9F9),
    tertiary = Tertiary80,
    onTertiary = Tertiary20,
    tertiaryContainer = Tertiary30,
    onTertiaryContainer = Tertiary90,
    background = Color(0xFF1D1B20),
    onBackground = Neutral90,
    surface = Color(0xFF141218),
    onSurface = Neutral90,
    onSurfaceVariant = Color(0xFFA7ABC3),
    outline = NeutralVariant60,
    outlineVariant = NeutralVariant30,
    scrim = Color(0xFF000000),
    inverseSurface = Color(0xFFCFD2DB),
    inverseOnSurface = Color(0xFF322F35),
    error = Error80,
    onError = Color(0xFF410E0B),
    errorContainer = Color(0xFF8C1D18),
    onErrorContainer = Color(0xFFFFD5DA),
    surfaceDim = Color(0xFF141218),
    surfaceBright = Color(0xFF3B383E),
    surfaceContainerLowest = Color(0xFF0F0D13),
    surfaceContainerLow = Color(0xFF292730),
    surfaceContainer = Color(0xFF1D1B20),
    surfaceContainerHigh = Color(0xFF2B2930),
    surfaceContainerHighest = Color(0xFF3A3740),
)

/**
 * Серый фон с учётом темы (light: 0xFFF0F1F8, dark: 0xFF3C4455).
 */
val ColorScheme.backgroundGray: Color
    @Composable
    @ReadOnlyComposable
    get() = Color(if (isSystemInDarkTheme()) 0xFF3C4455 else 0xFFF0F1F8)

/**
 * Серый цвет текста, одинаковый для обеих тем.
 */
val ColorScheme.textColorGray: Color
    /**
     * Returns the same colour in both themes; the receiver scheme is not consulted.
     */
    @Composable
    @ReadOnlyComposable
    get() = Color(0xFF9DA2AB)

/**
 * Цвет высокого приоритета OSA (light: Error40, dark: 0xFF8C1D18).
 */
val ColorScheme.osaPriorityHigh: Color
    /**
     * In dark mode this equals the dark scheme's errorContainer; in light mode it is the light
     * scheme's error colour, Error40.
     */
    @Composable
    @ReadOnlyComposable
    get() = if (isSystemInDarkTheme()) Color(0xFF8C1D18) else Error40

/**
 * Мягкий акцентный фон (light: Primary95, dark: Primary10) с учётом темы.
 */
val ColorScheme.primaryContainerLow: Color
    /**
     * Chosen by the system setting, so with a forced darkTheme in MarsTheme it may not match the
     * active scheme.
     */
    @Composable
    @ReadOnlyComposable
    get() = if (isSystemInDarkTheme()) Primary10 else Primary95

/**
 * Wraps content in MaterialTheme; darkTheme defaults to the system setting, and dynamic colour
 * stays off unless requested.
 */
@Composable
fun MarsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    val colorScheme = when {
        // Dynamic schemes need Android 12 (S) or later; on older devices a true dynamicColor
        // silently falls through to the fixed schemes below.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // The context is needed because dynamic schemes are built from system resources.
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        // Example: dynamicColor=true on API 30 with darkTheme=true lands here and uses
        // DarkColorScheme.
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }

    // Typography is always MarsTypography, and shapes keep the MaterialTheme defaults.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = MarsTypography,
        content = content,
    )
}
