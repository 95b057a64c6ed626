/*
 * Compose root that turns theme options from a ThemeOptionsSource into a MaterialTheme and a
 * CoreColorScheme composition local. It collects the theme-type and color-scheme state flows and
 * passes each value through the source's map function. It then picks dark or light and builds the
 * CoreColorScheme from stored colors, using palette values as defaults. When the dialog flag is
 * set, it also applies the background to dialogs. Finally it copies primary and background into
 * the Material scheme. A change in either flow triggers recomposition.
 */
package app.theme2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.color.CoreColorScheme
import app.theme.color.LocalCoreColorScheme
import app.theme.color.ThemeColorsAccent
import app.theme.color.ThemeColorsDark
import app.theme.color.createTextStyle
import i2.s_2

/**
 * Only bodyLarge is overridden; every other Typography style keeps its Material default.
 */
val defaultTextStyle: Typography = Typography(
    bodyLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.h
    )
)

@Composable
fun ThemeContent(
    content: @Composable () -> Unit,
    themeOptionsSupplier: ThemeOptionsSource
) {
    // Collection runs only while the host lifecycle is at least STARTED; the state keeps its last
    // value otherwise.
    val rawTheme by themeOptionsSupplier.themeTypeFlow().collectAsStateWithLifecycle()
    val appTheme = themeOptionsSupplier.mapThemeType(rawTheme)

    // 1 forces light, 2 forces dark, anything else follows the system
    val darkTheme = when (appTheme) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    val themeColors by themeOptionsSupplier.colorSchemeFlow().collectAsStateWithLifecycle()
    val mapped = themeOptionsSupplier.mapColorScheme(themeColors)

    val dialogCtx = mapped.alsoApplyToDialogBackground

    // Unlike the background, primaryDark and primary have no zero fallback and are wrapped in
    // Color exactly as stored.
    val colorScheme: CoreColorScheme = if (darkTheme) {
        // a stored color of 0 means "not set", so the palette default is used
        val background = mapped.backgroundDark.takeIf { it != 0 }?.let { Color(it) }
            ?: s_2(ThemeColorsDark.onPrimary)
        var cs = CoreColorScheme(
            true,
            Color(mapped.primaryDark),
            s_2(ThemeColorsDark.primary),
            background,
            s_2(ThemeColorsDark.secondary),
            s_2(ThemeColorsDark.onSecondary),
            s_2(ThemeColorsDark.surface),
            Color.White,
            s_2(ThemeColorsDark.background),
            Color.White,
            s_2(ThemeColorsDark.error)
        )

        // withDialogBg receives the already-resolved background, so the palette fallback also
        // reaches dialogs when the stored color is 0.
        if (dialogCtx) {
            cs = CoreColorScheme.withDialogBg(cs, background)
        }

        cs
    } else {
        val background = mapped.background.takeIf { it != 0 }?.let { Color(it) }
            ?: s_2(ThemeColorsAccent.onTertiary)
        var lt = createTextStyle(
            primary = Color(mapped.primary),
            background = background
        )

        if (dialogCtx) {
            lt = CoreColorScheme.withDialogBg(lt, background)
        }

        lt
    }


    // Only primary and background are carried into Material; every other Material color role keeps
    // the default of darkColorScheme or lightColorScheme.
    val materialColorScheme = if (darkTheme)
        darkColorScheme(
            primary = colorScheme.primary,
            background = colorScheme.background
        )
    else
        lightColorScheme(
            primary = colorScheme.primary,
            background = colorScheme.background
        )

    MaterialTheme(
        colorScheme = materialColorScheme,
        typography = defaultTextStyle
    ) {
        // Content reads the complete CoreColorScheme through LocalCoreColorScheme; MaterialTheme
        // holds only the two copied colors.
        CompositionLocalProvider(LocalCoreColorScheme provides colorScheme, content = content)
    }
}
