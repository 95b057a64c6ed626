package app.download.ui3

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import app.theme.DarkThemeType
import app.theme.EdgeInsets

object UiHelpers {

    /**
     * Lays the screen out edge to edge with the bars in [insets]' colours; their icons follow the
     * theme type (Default: the system's night mode).
     */
    @JvmStatic
    fun applySystemBarStyle(activity: ComponentActivity, themeType: DarkThemeType, insets: EdgeInsets) {
        fun style(color: Int) = when (themeType) {
            DarkThemeType.Default -> SystemBarStyle.auto(color, color)
            DarkThemeType.Light -> SystemBarStyle.light(color, color)
            DarkThemeType.Dark -> SystemBarStyle.dark(color)
        }
        activity.enableEdgeToEdge(style(insets.statusBarColor), style(insets.navigationBarColor))
    }

    @JvmStatic
    fun applySystemBarStyleDefault(activity: ComponentActivity, themeType: DarkThemeType) {
        applySystemBarStyle(activity, themeType, EdgeInsets())
    }
}
