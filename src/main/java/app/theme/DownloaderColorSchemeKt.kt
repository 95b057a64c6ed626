/*
 * Builds the light colour scheme and provides it as the default composition local, plus a helper
 * that turns the optional icon tint into a colour filter.
 */
package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

/**
 * A static local does not track reads, so providing a different scheme recomposes the whole
 * subtree below it; without a provider, readers get the light scheme with the standard primary.
 */
val defaultColorSchemeState = staticCompositionLocalOf { createDefaultColorScheme() }

/**
 * Light color scheme; only [primary] can be changed.
 */
fun createDefaultColorScheme(
    primary: Color = Light.primary,
) = DownloaderColorScheme(
    isDarkTheme = false,
    primary = primary,
    activityBg = Color.White,
    homeActivityBg = Light.homeBackground,
    buttonGrayBg = Light.buttonGrayBg,
    dialogBackground = Color.White,
    cardBg = Light.cardBackground,
    divider = Light.divider,
    mainText = Color.Black,
    dialogMainText = Light.dialogMainTextColor,
    dialogSubTextColor = Light.dialogHeaderSubTextColor,
    tabBg = Light.background,
    tabSelectedBg = Color.White,
    unselectedTabText = Light.hintTextColor,
    textFieldPlaceHolder = Light.textFieldPlaceHolderColor,
    dialogCancelButton = Light.dialogCancelTextColor,
    buttonBorder = Light.buttonBorder,
    homeButtonBorder = Color.Transparent,
    homeButtonBackground = Light.homeButtonBackground,
    drawerMenuSubtitle = Light.drawerMenuSubtitle,
    popupDisableTitleColor = Light.popupDisableTitleColor,
    darkIconTint = null,
    pagerIndicatorDefault = Light.pagerIndicatorDefault,
    videoQualityBoxBorder = Light.videoQualityBoxBorder,
    vipTextGradientColors = mutableListOf(Light.vipGradientStartColor, Light.vipGradientEndColor),
)

/**
 * SrcIn paints the tint within the icon's shape and keeps its alpha; returns null when the scheme
 * has no tint, as the light scheme does.
 */
fun DownloaderColorScheme.darkIconTintFilter() = darkIconTint?.let { BlendModeColorFilter(it, BlendMode.SrcIn) }
