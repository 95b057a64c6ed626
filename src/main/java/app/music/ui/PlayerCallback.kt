/*
 * Handles two player actions chosen by kind: kind 0 shares the given author's media item, and any
 * other kind shows a toast for the given repeat mode.
 */
package app.music.ui

import androidx.media3.common.Player
import app.author.AuthorModel
import app.services.AppServices
import app.media.mediaItem
import app.post.PostVariantEntity
import app.toast.ToastHelper
import com.synerix.android.downloader.scaffold.ui.feature.music.MusicPlayerActivity
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

internal class PlayerCallback(
    private val kind: Int,
    private val activity: MusicPlayerActivity,
) : Function1<Any?, Unit> {

    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                val author = t as AuthorModel
                val list = arrayListOf<PostVariantEntity>()
                // When no media item is derived, the share call still runs with an empty list and
                // the click is still logged.
                val item = author.mediaItem()

                if (item != null) {
                    list.add(item)
                }

                AppServices.windowControlManager.value.shareItems(activity, list)
                AppServices.eventTracker.logPlayerShareClick()
            }

            else -> {
                val mode = t as Int
                // Only REPEAT_MODE_ONE gets the single-track tip, and every other mode, including
                // off and all, shows the continuous tip.
                if (mode == Player.REPEAT_MODE_ONE) {
                    ToastHelper.show(activity.getText(R.string.play_mode_tip_single), 0)
                } else {
                    ToastHelper.show(activity.getText(R.string.play_mode_tip_continuous), 0)
                }
            }
        }
    }
}
