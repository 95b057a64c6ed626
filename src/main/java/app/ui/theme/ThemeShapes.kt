package app.ui.theme

import androidx.compose.material3.ColorScheme

/**
 * The Material colour schemes the app theme picks from, light or dark.
 */
class ThemeShapes(
    val lightColorScheme: ColorScheme,
    val darkColorScheme: ColorScheme,
)
