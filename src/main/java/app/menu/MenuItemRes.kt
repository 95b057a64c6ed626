package app.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One entry of an item's action sheet. id is what a click reports; titleFormatArgs are the
 * arguments for the title string, and tint 0 keeps the icon's own colours.
 */
data class MenuItemRes(
    @DrawableRes val iconRes: Int,
    val id: Int,
    @StringRes val titleRes: Int,
    val tint: Int = 0,
    val titleFormatArgs: List<Any> = emptyList(),
    val flags: Int = 0
)
