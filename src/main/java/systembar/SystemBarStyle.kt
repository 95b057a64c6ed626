package systembar

import android.app.Activity
import android.content.res.Configuration
import androidx.core.view.WindowCompat
import app.theme.DarkThemeType

/** Sets the status and navigation bar icons for the theme: light icons on a dark theme. */
fun Activity.applySystemBarStyleDefault(type: DarkThemeType) {
    val dark = when (type) {
        DarkThemeType.Default -> resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        DarkThemeType.Dark -> true
        DarkThemeType.Light -> false
    }
    WindowCompat.getInsetsController(window, window.decorView).apply {
        isAppearanceLightStatusBars = !dark
        isAppearanceLightNavigationBars = !dark
    }
}
