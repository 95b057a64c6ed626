package app.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * subTitleResId defaults to 0, which is never a valid resource id. titleFormatArgs are the
 * arguments for the title string.
 */
internal data class DrawerMenuEntity(
    @StringRes val titleResId: Int,
    val subTitle: String,
    @StringRes val subTitleResId: Int = 0,
    @DrawableRes val iconResId: Int,
    val menuId: Int,
    val bottomDivider: Boolean = false,
    val checkable: Boolean = false,
    val checked: Boolean = false,
    val titleFormatArgs: List<Any> = emptyList(),
    val endDesc: String? = null
)
