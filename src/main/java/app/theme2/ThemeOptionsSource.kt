package app.theme2

import com.android.now.uicomponent.theme.ColorSchemeEntity
import kotlinx.coroutines.flow.StateFlow

/** Where a screen's theme comes from: the stored theme type and colour scheme, each mapped before use. */
interface ThemeOptionsSource {
    fun themeTypeFlow(): StateFlow<Int>

    fun mapThemeType(rawType: Int): Int

    fun colorSchemeFlow(): StateFlow<ColorSchemeEntity>

    fun mapColorScheme(originEntity: ColorSchemeEntity): ColorSchemeEntity
}
