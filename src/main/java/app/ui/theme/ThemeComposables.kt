/*
 * Sets up the app theme. The theme mode decides whether the dark or light variants are used. That
 * choice picks both the Material color scheme and the app's own color set. The app colors,
 * analytics events and resources are then supplied to content as composition locals inside
 * MaterialTheme.
 */
package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.analytics2.AnalyticsEvents
import app.analytics2.CacheHolder
import app.config.ConfigHolder
import app.config.AppRes
import app.theme.DarkThemeType
import app.theme.DownloaderColorScheme
import app.theme.defaultColorSchemeState

/**
 * Only bodyLarge is overridden (16sp, normal weight); other styles keep Material 3 defaults.
 */
val defaultTextStyle = Typography(
    bodyLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
    )
)

@Composable
fun ThemedSurface(
    colorScheme: DownloaderColorScheme,
    analyticsEvents: AnalyticsEvents?,
    appRes: AppRes,
    content: @Composable (() -> Unit),
) {
    // Descendants read these values from the locals, so content must run inside this provider.
    CompositionLocalProvider(
        defaultColorSchemeState provides colorScheme,
        CacheHolder.cacheValue provides analyticsEvents,
        ConfigHolder.config provides appRes,
        content = content,
    )
}

@Composable
fun AppThemeContent(
    darkThemeType: DarkThemeType,
    analyticsHelper: AnalyticsEvents,
    colorSchemeProvider: ThemeShapes,
    appRes: AppRes,
    content: @Composable (() -> Unit),
) {
    // Default follows the system setting, and Dark forces dark. Any other value gives the light
    // theme.
    val isDarkTheme = when (darkThemeType) {
        DarkThemeType.Default -> isSystemInDarkTheme()
        DarkThemeType.Dark -> true
        else -> false
    }
    val colorScheme = if (isDarkTheme) colorSchemeProvider.darkColorScheme else colorSchemeProvider.lightColorScheme
    // Uses the same flag as the Material scheme, so both color sets always match.
    val values = if (isDarkTheme) colorSchemeProvider.darkDownloaderColors else colorSchemeProvider.lightDownloaderColors
    MaterialTheme(
        colorScheme = colorScheme,
        typography = defaultTextStyle,
    ) {
        ThemedSurface(
            colorScheme = values,
            analyticsEvents = analyticsHelper,
            appRes = appRes,
            content = content
        )
    }
}
