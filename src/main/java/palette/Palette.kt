package palette

import androidx.compose.ui.graphics.Color

/** Fixed colours of the app's own screens that do not follow the theme. */
object Palette {
    /** Same white as the launcher theme's windowSplashScreenBackground, so the hand-off shows no seam. */
    val splashBackground = Color(0xFFFFFFFF)
}
