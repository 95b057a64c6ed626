/*
 * Adjusts drawer menu entries to match the account flags. The id 2 entry gets the feedback title.
 * The id 10 entry shows logout text and icon when hasReported is true, and login text and icon
 * otherwise.
 */
package app.main

import app.dialog.ReportCategory
import app.services.AppServices
import app.ui.model.DrawerMenuEntity
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

internal class MenuItemsBuilder {

    fun shouldSkip(
        items: List<DrawerMenuEntity>,
        isLoggedOut: Boolean,
        hasReported: Boolean
    ): Boolean {
        // Returns false only for a non-empty list with both flags false, so any other combination
        // means there is nothing to rebuild.
        return items.isEmpty() || isLoggedOut || hasReported
    }

    fun buildItems(
        items: List<DrawerMenuEntity>,
        isLoggedOut: Boolean,
        hasReported: Boolean
    ): List<DrawerMenuEntity> {
        // Items are replaced with copies rather than mutated, and entries other than ids 2 and 10
        // pass through unchanged.
        return items.map { item ->
            when (item.menuId) {
                // Feedback entry
                2 -> {
                    if (isLoggedOut) {
                        // This is a side effect of mapping: the tracker's SETTING category is
                        // reset once for each id 2 entry while logged out.
                        AppServices.trackerHelper.reset(ReportCategory.SETTING)
                    }
                    item.copy(title = R.string.feedback)
                }

                // Login / logout entry
                10 -> {
                    item.copy(
                        title = if (hasReported) R.string.logout_x else R.string.login_x,
                        icon = if (hasReported) R.drawable.menu_logout else R.drawable.menu_login
                    )
                }

                else -> item
            }
        }
    }

}
