/*
 * Holds fixed media-list menu entries and builds the menu for one downloaded post. The ids 3, 6
 * and 7 of delete, rename and download path match the payloads MenuItemClickHandler handles
 * itself. buildMenuItems returns null for anything but a PostDownloadResource. Otherwise
 * open-in-app is always present, continuous play can come first, and the share-to-delete group
 * appears only once every download of the post has finished.
 */
package app.mediaList

import app.author.AuthorModel
import app.author.PostDownloadResource
import app.download8.MediaType2
import app.download8.contains
import app.menu.MenuItemRes
import app.services.AppServices
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

internal object MediaMenuItems {

    val continuousPlayItem = MenuItemRes(R.drawable.playmode_continuous_play, 0, R.string.continuous_play)

    val openInAppItem: MenuItemRes

    val copyTextItem = MenuItemRes(R.drawable.ic_copy_text, 2, R.string.copy_text)

    val deleteItem = MenuItemRes(R.drawable.ic_menu_delete, 3, R.string.delete)

    val shareItem = MenuItemRes(R.drawable.ic_menu_share_dark, 4, R.string.share)

    val renameItem = MenuItemRes(R.drawable.ic_menu_rename, 6, R.string.rename)

    val downloadPathItem = MenuItemRes(R.drawable.ic_menu_download_path, 7, R.string.download_path)

    /**
     * Built once, on first access to this object, from the app's target-app icon and name; the
     * icon keeps its own colours.
     */
    init {
        val icon = AppServices.getSettingsManager().drawables

        val params = listOf(AppServices.getSettingsManager().buildConfig.targetAppName)
        openInAppItem = MenuItemRes(icon.icBtnNavTargetApp, 1, R.string.open_on_a_app, 0, params)
    }

    fun buildMenuItems(item: AuthorModel?, menuIndex: Int, showContinuous: Boolean, isRefreshing: Boolean): ArrayList<MenuItemRes>? {

        val post = item as? PostDownloadResource ?: return null

        val items = ArrayList<MenuItemRes>()

        // The play-mode entry needs both the caller's permission and a media type that includes
        // PLAYABLE.
        if (showContinuous && post.mediaType.contains(MediaType2.PLAYABLE)) {
            var continuous = continuousPlayItem
            // With menuIndex 1 the entry shows the single-loop icon and title. It keeps id 0,
            // tint, format args and flags, so its click payload does not change.
            if (menuIndex == 1) {
                continuous = MenuItemRes(
                    R.drawable.playmode_single_loop,
                    continuous.id,
                    R.string.play_mode_single,
                    continuous.tint,
                    continuous.titleFormatArgs,
                    continuous.flags
                )
            }
            items.add(continuous)
        }

        items.add(openInAppItem)

        // Until the post is fully downloaded, the menu is at most the play-mode entry plus
        // open-in-app.
        if (post.isAllFinished) {
            items.add(shareItem)

            val desc = post.firstItem?.post?.desc
            // Copy text needs a non-empty description on the first item's post; a null firstItem
            // or post also hides it.
            if (!desc.isNullOrEmpty()) {
                items.add(copyTextItem)
            }

            // Rename is offered for a single-entity post, or for any count while isRefreshing is
            // true. For example, 3 entities with isRefreshing false gets no rename entry.
            if (post.entities.size == 1 || isRefreshing) {
                items.add(renameItem)
            }

            items.add(downloadPathItem)
            items.add(deleteItem)
        }

        return items
    }
}
