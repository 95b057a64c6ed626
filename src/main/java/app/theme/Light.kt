package app.theme

import androidx.compose.ui.graphics.Color

/** The light theme's palette, which the default colour scheme is built from. */
object Light {
    val primary = Color(0xFFE53935)
    val background = Color(0xFFF5F5F5)
    val homeBackground = Color(0xFFF7F7F7)
    val buttonGrayBg = Color(0xFFEEEEEE)
    val cardBackground = Color(0xFFFFFFFF)
    val divider = Color(0xFFE0E0E0)
    val dialogMainTextColor = Color(0xFF212121)
    val dialogHeaderSubTextColor = Color(0xFF757575)
    val hintTextColor = Color(0xFF9E9E9E)
    val textFieldPlaceHolderColor = Color(0xFFBDBDBD)
    val dialogCancelTextColor = Color(0xFF616161)
    val buttonBorder = Color(0xFFD0D0D0)
    val homeButtonBackground = Color(0xFFFFFFFF)
    val drawerMenuSubtitle = Color(0xFF8A8A8A)
    val popupDisableTitleColor = Color(0xFFB0B0B0)
    val pagerIndicatorDefault = Color(0xFFCFCFCF)
    val videoQualityBoxBorder = Color(0xFFDADADA)
    val vipGradientStartColor = Color(0xFFFFC107)
    val vipGradientEndColor = Color(0xFFFF6F00)
}
