package app.theme

import android.graphics.Color

/**
 * The system bar colours a screen draws under its status and navigation bars (transparent by
 * default, so the content runs edge to edge).
 */
class EdgeInsets(
    val statusBarColor: Int = Color.TRANSPARENT,
    val navigationBarColor: Int = Color.TRANSPARENT,
    val flags: Int = 0,
)
