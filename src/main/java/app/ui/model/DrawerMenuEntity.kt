/*
 * Immutable description of one drawer menu row: string and drawable resource ids, a menu id,
 * display flags, and optional format arguments and end text, compared by value.
 */
package app.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class DrawerMenuEntity(
    val subTitle: String,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val menuId: Int,
    @StringRes val subTitleResId: Int = 0,
    val bottomDivider: Boolean = false,
    val checkable: Boolean = false,
    val checked: Boolean = false,
    val titleFormatArgs: List<Any> = emptyList(),
    val endDesc: String? = null
)
