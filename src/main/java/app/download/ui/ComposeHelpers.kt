package app.download.ui

import adhelper.AdHelper
import adunits.AdUnits
import adview.NativeAdBox
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.media3.common.Player
import config.RemoteConfig
import dialog.ConfirmDialogContent
import dialog.ConfirmMessage
import dimens.BannerMaxHeight
import exitpopup.ExitRetentionContent
import exitpopup.ExitViewModel
import home.HomeViewModel
import mediaitem.ListMediaItem
import mediaitem.getUserInfo
import mediatype.MediaType
import model.MediaItem
import model.SavedMediaItem
import nativead.LoadedNativeAd
import navigation.LocalNavigator
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import player.VideoPlayerViewModel
import retention.RetentionConfig
import theme.LocalAppColors
import app.ads8.BannerAd
import widgets.debounceClickable

abstract class ComposeHelpers {
    companion object {
        @JvmField
        var actionHandler: Function3<Any?, Any?, Any?, Any?>? = null

        @JvmField
        var adHelper: AdHelper? = null

        @JvmField
        var mItems: ArrayList<Any?>? = null

        @Composable
        @JvmStatic
        fun showBannerPlayer() {
            // The player banner is capped at 100 dp tall.
            BannerAd(
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = 100.dp),
                AdUnits.playerBanner,
                "BannerPlayer",
            )
        }

        @Composable
        @JvmStatic
        fun BoxScope.showMediaItem(
            item: MediaItem,
            viewModel: VideoPlayerViewModel,
            player: Player,
            onLikeClick: (MediaItem) -> Unit,
            onShareClick: () -> Unit,
            index: Int,
            count: Int,
        ) {
            val progress = viewModel.playState.playProgress.collectAsState()
            val playState = viewModel.playState
            val progressText = playState.progressText.collectAsState()
            val isPlaying = playState.isPlaying.collectAsState()
            val showLoading = playState.showLoading.collectAsState()
            val context = LocalContext.current
            val navigator = LocalNavigator.current

            // Tap area over the whole video surface
            if (item.mediaType.matches(MediaType.VIDEO)) {
                // This full-size tap layer is composed before the overlays, so the controls drawn
                // later sit above it and take their own taps first. Taps go through
                // debounceClickable with a 150 ms window.
                Spacer(
                    Modifier
                        .fillMaxSize()
                        .debounceClickable(150L) { viewModel.onSurfaceClick() }
                )
            }

            val userInfo = item.getUserInfo()

            ListMediaItem(
                userInfo?.author,
                painterResource(R.drawable.ic_favorite),
                stringResource(R.string.hide),
                stringResource(R.string.see_more),
                index,
                count,
            )

            if (item.mediaType.matches(MediaType.VIDEO)) {
                // The slider reports a fraction of the track length, which is scaled to a position
                // in milliseconds; for example, a 60,000 ms video at fraction 0.25 seeks to
                // 15,000.
                com.bumptech.glide.d_2.i(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                    { fraction: Float -> player.seekTo((player.duration * fraction).toLong()) },
                    { viewModel.togglePlayPause() },
                    progress.value,
                    progressText.value,
                    showLoading.value,
                )
                // The play icon shows only while paused and has no content description, so
                // accessibility services treat it as decorative.
                if (!isPlaying.value) {
                    Image(
                        painterResource(R.drawable.ic_play),
                        null,
                        Modifier
                            .align(Alignment.Center)
                            .size(44.dp),
                    )
                }
            }

            // Items that are not SavedMediaItem pass null here.
            val savedItem = item as? SavedMediaItem

            showMediaOverlay(
                viewModel,
                index,
                savedItem,
                { onLikeClick(item) },
                { navigator.openMedia(context, item) },
                onShareClick,
            )
        }

        @Composable
        @JvmStatic
        fun showHomeBanner(
            modifier: Modifier,
            actionHandler: (Any?, Any?) -> Unit,
            videoPlayer: HomeViewModel,
        ) {
            Column(modifier) {
                val colors = LocalAppColors.current
                val banner = videoPlayer.banner.collectAsState()
                val nativeAd = videoPlayer.nativeAd.collectAsState()

                // The callbacks read banner.value when the event fires, not when they were
                // created, so they always forward the latest banner.
                com.bumptech.glide.d_2.l(
                    Modifier.fillMaxWidth(),
                    banner.value,
                    true,
                    { event -> actionHandler(event, banner.value) },
                    { videoPlayer.refreshBanner() },
                )

                com.bumptech.glide.e_2.P(
                    Modifier
                        .fillMaxWidth()
                        .height(72.dp),
                    banner.value,
                    "home_banner",
                    { event -> actionHandler(event, banner.value) },
                )

                Spacer(Modifier.height(12.dp))

                val items = videoPlayer.homeItems.collectAsState()
                // The ad slot appears only once the home list has items; a null or empty list
                // shows no ad.
                if (!items.value.isNullOrEmpty()) {
                    // Remote config picks native or banner. If native is chosen but no
                    // LoadedNativeAd is available yet, nothing is drawn in this slot.
                    if (RemoteConfig.get().homeBannerUseNativeAd()) {
                        val ad = nativeAd.value as? LoadedNativeAd
                        if (ad != null) {
                            NativeAdBox(
                                Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(colors.surface),
                                ad,
                                R.layout.layout_ad_native_home_banner,
                                "NativeHome",
                            )
                        }
                    } else {
                        BannerAd(
                            Modifier
                                .fillMaxWidth()
                                .heightIn(max = BannerMaxHeight)
                                .clip(RoundedCornerShape(12.dp)),
                            AdUnits.homeBanner,
                            "BannerHome",
                        )
                    }
                }
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun showExitRetentionPopup(
            show: Boolean,
            onRetainShow: (String) -> Unit,
            onClickConfirm: () -> Unit,
            onClickCancel: () -> Unit,
            popupEnabled: Boolean,
            showProgressBar: Boolean,
            retentionTracker: RetentionConfig,
            viewModel: ExitViewModel,
        ) {
            // A null or blank message suppresses both the dialog and its view event.
            if (show && !retentionTracker.message.isNullOrBlank()) {
                // The view event is reported only once while the popup stays in composition
                var hasRecorded by remember { mutableStateOf(false) }
                if (!hasRecorded) {
                    onRetainShow("exit_retention_popup_view")
                    hasRecorded = true
                }

                // Back-press dismissal follows popupEnabled, and outside-tap dismissal follows
                // showProgressBar. Turning off the platform default width lets the content set its
                // own width.
                BasicAlertDialog(
                    onDismissRequest = onClickCancel,
                    properties = DialogProperties(
                        dismissOnBackPress = popupEnabled,
                        dismissOnClickOutside = showProgressBar,
                        usePlatformDefaultWidth = false,
                    ),
                ) {
                    ExitRetentionContent(onClickCancel, retentionTracker, onClickConfirm, viewModel)
                }
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun showConfirmDialog(
            show: Boolean,
            message: ConfirmMessage,
            onConfirm: () -> Unit,
            onDismissRequest: (Boolean) -> Unit,
        ) {
            if (show) {
                // The dialog's own dismissal, from back press, always passes false. Outside taps
                // cannot dismiss it, and the content receives the same callback to report its own
                // choice.
                BasicAlertDialog(
                    onDismissRequest = { onDismissRequest(false) },
                    properties = DialogProperties(dismissOnClickOutside = false),
                ) {
                    ConfirmDialogContent(message, onConfirm, onDismissRequest)
                }
            }
        }
    }
}
