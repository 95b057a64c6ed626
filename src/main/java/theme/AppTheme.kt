package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The text styles that the app's own composables read from the theme. */
class AppTypography(val body: TextStyle)

val LocalAppTypography = staticCompositionLocalOf { AppTypography(body = TextStyle(fontSize = 14.sp)) }

/** Ends of the premium card's background gradient. */
val PremiumGradientStart = Color(0xFF8A3FFC)
val PremiumGradientEnd = Color(0xFFE0479E)
