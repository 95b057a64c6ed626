/*
 * Returns the column content for the player's side menu. A fully checked resource gets a share
 * action, plus an ad icon when the user is not VIP and an ad exists for the key. Any other
 * resource gets either a progress ring or a tappable download icon, depending on its download
 * state. The more button follows in every case, and tapping it calls onMore and then shows the
 * more menu.
 */
package app.mediaList

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ads.AdIconFloatingOverlay
import app.dispatch3.AdLookup
import app.author.PostDownloadResource
import download.DownloadState
import app.log.Logs
import app.main.HomeClickAction
import app.menu.MoreMenuState
import app.ui.helpers.VipManager
import com.bumptech.glide.e_2
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** Side menu of the player: share or download state, then the "more" button. */
internal fun playerMenuContent(
  item: PostDownloadResource,
  onShare: () -> Unit,
  context: Context,
  viewModel: PlayerViewModel,
  onMore: () -> Unit,
  moreMenuState: MoreMenuState
): @Composable ColumnScope.() -> Unit = {
  if (item.isAllChecked()) {
    val mediaInfo = item.adInfoWrapper
    // The ad key depends on whether the media is a video, and a null adInfoWrapper falls back to
    // the image key.
    val adKey = if (mediaInfo != null && mediaInfo.isVideo()) "ad_icon_gallery_video" else "ad_icon_gallery_image"
    val hasAd = AdLookup.findAd(adKey) != null
    // The ad icon is only shown to non-VIP users
    if (!VipManager.instance.isVip() && hasAd) {
      AdIconFloatingOverlay(
        Modifier.size(40.dp, 58.dp),
        adKey,
        "preview_icon",
        R.layout.layout_family_ad_preview_icon
      )
    }
    e_2.L(HomeClickAction.SHARE, painterResource(R.drawable.ic_share), onShare, null)
  } else {
    val downloadItem = item.downloadItem
    val state = downloadItem.state
    val percent = downloadItem.completionFraction()
    // The log message is remembered per state ordinal and percent, so a new one is built only when
    // either changes; for example, Downloading at 0.4 keeps one instance until the progress moves.
    val logMessage = remember(state.ordinal, percent) { LogMessage(percent, 0, state) }
    Logs.logger.debug(logMessage)
    // The ring shows only for a fraction in (0, 1]; Downloading at 0, or any other state, shows
    // the download icon instead.
    if (state == DownloadState.Downloading && percent > 0F && percent <= 1F) {
      CircularProgressIndicator(
        Modifier.size(20.dp).align(Alignment.CenterHorizontally),
        Color(i2.s_2.c.toULong()),
        2.dp
      )
    } else {
      val downloadIcon = painterResource(R.drawable.item_menu_download)
      val iconModifier = Modifier.size(40.dp)
      // Keyed on item, context and viewModel, so the click handler is rebuilt only when one of
      // them changes.
      val onDownload = remember(item, context, viewModel) {
        { viewModel.download(context, item) }
      }
      Image(downloadIcon, "", iconModifier.clickable(onClick = onDownload))
    }
  }
  val moreIcon = painterResource(R.drawable.ic_more)
  val onMoreClick = remember(onMore, moreMenuState) {
    {
      onMore()
      moreMenuState.show()
    }
  }
  e_2.L(HomeClickAction.MORE, moreIcon, onMoreClick, null)
}
