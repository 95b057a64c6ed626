/*
 * Holds fixed menu definitions as shared singletons, each pairing drawable resources (plus a title
 * string for popup entries) with a trailing integer.
 */
package app.download

import app.menu.MenuItem
import app.menu.PopupMenuItem
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

object MenuItems {

    val moreItem = MenuItem(
      iconRes=  R.drawable.ic_more_dark,
        0
    )

    val removeAdItem = MenuItem(
      iconRes=  R.drawable.ic_topbar_remove_ad,
        1
    )

    /**
     * The trailing integers of the popup entries run 0 to 3 and reuse values taken by the MenuItem
     * entries, so they are distinct only within each type.
     */
    val sortItem = PopupMenuItem(
        iconRes = R.drawable.ic_menu_sort,
        titleRes = R.string.file_sort,
        0
    )

    val multiSelectItem = PopupMenuItem(
        iconRes = R.drawable.ic_menu_multi_select,
        titleRes = R.string.multi_select,
        1
    )

    val viewGridItem = PopupMenuItem(
        iconRes = R.drawable.ic_menu_view_grid,
        titleRes = R.string.view_as_grid,
        2
    )

    val resetPatternItem = PopupMenuItem(
        iconRes = R.drawable.ic_menu_reset_pattern,
        titleRes = R.string.reset_pattern,
        3
    )
}
