/*
 * Holds one light or dark theme's colors; both icon tints may be null.
 */
package app.theme.color

import androidx.compose.ui.graphics.Color

// Define color schemes
data class CoreColorScheme(
    val isDarkTheme: Boolean,
    val primary: Color,
    val divider: Color,
    val background: Color,
    val dialogBg: Color,
    val mainText: Color,
    val selectableBoxDefaultBackground: Color,
    val darkIconTint: Color?,
    val subText: Color,
    val iconTint: Color?,
    val errorText: Color,
) {
    /**
     * Derived from primary; being outside the constructor, equals and hashCode ignore it, and copy
     * recomputes it.
     */
    val primaryAlpha20 = primary.copy(alpha = 0.2f)
}
