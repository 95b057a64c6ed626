package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colours the feedback form reads from the theme. */
class AppColorHelper(
    val isDarkTheme: Boolean,
    val accent: Color,
    val mainText: Color,
    val divider: Color,
    val inputBackground: Color
)

val LocalAppColorHelper = staticCompositionLocalOf {
    AppColorHelper(false, Color(0xFFE60023), Color(0xFF1A1A1A), Color(0xFFE0E0E0), Color(0xFFF2F2F2))
}
