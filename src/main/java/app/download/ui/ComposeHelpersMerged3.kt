package app.download.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import app.author.AuthorModel
import app.author.PostDownloadResource
import app.core.guardedClickable
import app.mediaList.PostListViewModel
import app.navigation.LocalAppNavigator
import com.google.common.net.MediaType
import mediaitem.ListMediaItem
import mediaitem.getUserInfo
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * The player page's media item (showMediaItem), merged into ComposeHelpers: its only callers,
 * app/mediaList/PlayerScreenContent.kt and PlayerScreenLambda.java, are out of the build, so it
 * was moved here unchanged and this file stays out of the build too (see README).
 */
abstract class ComposeHelpers {
    companion object {
        @Composable
        @JvmStatic
        fun BoxScope.showMediaItem(
            item: AuthorModel,
            viewModel: PostListViewModel,
            player: Player,
            onLikeClick: (AuthorModel) -> Unit,
            onShareClick: () -> Unit,
            index: Int,
            count: Int,
        ) {
            val progress = viewModel.playStateSource.playProgress.collectAsState()
            val playState = viewModel.playStateSource
            val progressText = playState.progressText.collectAsState()
            val isPlaying = playState.isPlaying.collectAsState()
            val showLoading = playState.showLoading.collectAsState()
            val context = LocalContext.current
            val navigator = LocalAppNavigator.current

            // Tap area over the whole video surface
            if (item.mediaType.`is`(MediaType.ANY_VIDEO_TYPE)) {
                // This full-size tap layer is composed before the overlays, so the controls drawn
                // later sit above it and take their own taps first. Taps go through
                // debounceClickable with a 150 ms window.
                Spacer(
                    Modifier
                        .fillMaxSize()
                        .guardedClickable(false, true, { viewModel.onSurfaceClick() }, 150L)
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

            if (item.mediaType.`is`(MediaType.ANY_VIDEO_TYPE)) {
                // The slider reports a fraction of the track length, which is scaled to a position
                // in milliseconds; for example, a 60,000 ms video at fraction 0.25 seeks to
                // 15,000.
                com.bumptech.glide.d_2.i(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                    { fraction: Float -> player.seekTo((player.duration * fraction).toLong()) },
                    { playState.togglePlayState() },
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

            // Items that are not PostDownloadResource pass null here.
            val savedItem = item as? PostDownloadResource

            showMediaOverlay(
                viewModel,
                index,
                savedItem,
                { onLikeClick(item) },
                { navigator.openMedia(context, item) },
                onShareClick,
            )
        }
    }
}
