/*
 * Wraps a ThemeOptionsProvider as a ThemeOptionsSource. It forwards both flows and the theme type
 * unchanged. Its mapColorScheme keeps primaries and the dialog flag but replaces the stored
 * backgrounds with opaque white and black.
 */
package app.theme2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.android.now.uicomponent.theme.ColorSchemeEntity

class ThemeOptionsDelegate(
    private val provider: ThemeOptionsProvider
) : ThemeOptionsSource {
    override fun themeTypeFlow() = provider.themeTypeFlow()

    override fun mapThemeType(rawType: Int) = rawType

    override fun colorSchemeFlow() = provider.colorSchemeFlow()

    /**
     * Both replacement backgrounds are non-zero ARGB values, so ThemeContent's zero-means-unset
     * fallback never applies under this source.
     */
    override fun mapColorScheme(originEntity: ColorSchemeEntity): ColorSchemeEntity =
        ColorSchemeEntity(
            primary = originEntity.primary,
            background = Color.White.toArgb(),
            primaryDark = originEntity.primaryDark,
            backgroundDark = Color.Black.toArgb(),
            alsoApplyToDialogBackground = originEntity.alsoApplyToDialogBackground
        )
}
