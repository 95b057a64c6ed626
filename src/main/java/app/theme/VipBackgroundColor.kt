package app.theme

import androidx.compose.ui.graphics.Color

/** The dark background of the VIP upgrade screen and its system bars. */
val VipBackgroundColor = Color(0xFF16161D)
