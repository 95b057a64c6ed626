package player

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.author.PostDownloadResource
import app.mediaList.PlayerControlAction
import app.mediaList.PostListViewModel
import app.services.AppServices
import app.ui.download.ResolveUriCoroutine
import coil.compose.AsyncImage
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** The media player in the dark theme: the screen below on a dark surface. */
@Composable
fun PlayerContent(viewModel: PostListViewModel) {
    MaterialTheme(colorScheme = darkColorScheme()) {
        Surface(Modifier.fillMaxSize()) {
            PlayerScreen(viewModel)
        }
    }
}

/**
 * The player's pages, one per item of its list, opened on the item it was started with: a video
 * plays in the page (a tap pauses or plays it, the slider seeks; in continuous play its end
 * turns to the next page), an image is shown. Each shown
 * item's id joins selectedIds. Back leaves, the menu acts on the item it was opened over.
 */
@Composable
fun PlayerScreen(viewModel: PostListViewModel) {
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    val items = viewModel.combinedState.collectAsState(emptyList<Any?>()).value as List<PostDownloadResource>
    val start by viewModel.pageIndex.collectAsState()
    if (start < 0 || items.isEmpty()) return
    val pager = rememberPagerState(start.coerceAtMost(items.size - 1)) { items.size }
    // After a delete the pager can stand past the end of the shorter list until it is measured again.
    val item = items[pager.currentPage.coerceAtMost(items.size - 1)]
    // One player serves the pages; it is built with the screen's first video.
    val player = if (item.isVideo()) remember { viewModel.playStateSource.runningPlayer ?: viewModel.playStateSource.createMediaPlayer() } else null
    LaunchedEffect(item.getAuthorAvatarUrl()) {
        viewModel.selectedIds.add(item.getAuthorAvatarUrl())
        if (player != null) {
            player.setMediaItem(MediaItem.fromUri(item.uri))
            player.prepare()
            PlayerControlAction(viewModel, 1).invoke()
        } else {
            viewModel.playStateSource.pausePlayer()
        }
    }
    // In continuous play (no repeat of the one item) a video that ends steps on to the next page.
    val scope = rememberCoroutineScope()
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED && pager.currentPage < pager.pageCount - 1) {
                    scope.launch { pager.animateScrollToPage(pager.currentPage + 1) }
                }
            }
        }
        player?.addListener(listener)
        onDispose { player?.removeListener(listener) }
    }
    Box(Modifier.fillMaxSize()) {
        HorizontalPager(pager, Modifier.fillMaxSize()) { page ->
            val pageItem = items[page]
            if (pageItem.isVideo() && page == pager.currentPage) {
                AndroidView({
                    PlayerView(it).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        useController = false
                    }
                }, Modifier.fillMaxSize().clickable { PlayerControlAction(viewModel, 0).invoke() }) {
                    it.player = player
                }
            } else {
                AsyncImage(pageItem.uri, pageItem.getThumbName(), Modifier.fillMaxSize())
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.ic_back_arrow), "", Modifier.size(40.dp).clickable { (context as Activity).onBackPressed() })
            Text(item.getThumbName(), Modifier.weight(1f))
            PlayerMenu(viewModel, item, context)
        }
        if (item.isVideo()) {
            val progress by viewModel.playStateSource.playProgress.collectAsState()
            val playing by viewModel.playStateSource.isPlaying.collectAsState()
            if (!playing) Image(painterResource(R.drawable.ic_play), null, Modifier.align(Alignment.Center).size(44.dp))
            Slider(progress, { fraction ->
                val player = viewModel.playStateSource.runningPlayer
                if (player != null) player.seekTo((player.duration * fraction).toLong())
            }, Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp))
        }
    }
}

private fun PostDownloadResource.isVideo() = firstInfo?.isVideo == true

/**
 * The current item's menu: continuous or single play (videos), open in the app, copy the post's
 * text (when it has some), share, rename, show the download path and delete. Delete asks first,
 * with the choice to delete the files too.
 */
@Composable
private fun PlayerMenu(viewModel: PostListViewModel, shown: PostDownloadResource, context: Context) {
    var open by remember { mutableStateOf(false) }
    var dialog by remember { mutableStateOf(0) }
    // The menu and its dialogs act on the item the menu was opened over, while the pages move on under them.
    var item by remember { mutableStateOf(shown) }
    val repeat by viewModel.playStateSource.repeatMode.collectAsState()
    Box {
        Image(painterResource(R.drawable.ic_more), "", Modifier.size(40.dp).clickable { item = shown; open = true })
        DropdownMenu(open, { open = false }) {
            val close = { open = false }
            if (item.isVideo()) {
                MenuEntry(stringResource(if (repeat == Player.REPEAT_MODE_ONE) R.string.play_mode_single else R.string.continuous_play), close) {
                    viewModel.playStateSource.toggleLoopPlay {}
                }
            }
            // Open in the app (1), copy text (2) and share (4) are the app's post actions.
            fun post(menuId: Int) = AppServices.getWindowControl().handleMenuAction(context, item.entities, "player", menuId)
            MenuEntry(stringResource(R.string.open_on_a_app, AppServices.getSettingsManager().buildConfig.targetAppName), close) { post(1) }
            if (item.isAllFinished) {
                val desc = item.firstItem?.post?.desc
                if (!desc.isNullOrEmpty()) {
                    MenuEntry(stringResource(R.string.copy_text), close) { post(2) }
                }
                MenuEntry(stringResource(R.string.share), close) { post(4) }
                if (item.entities.size == 1) MenuEntry(stringResource(R.string.rename), close) { dialog = 6 }
                MenuEntry(stringResource(R.string.download_path), close) { dialog = 7 }
                MenuEntry(stringResource(R.string.delete), close) { dialog = 3 }
            }
        }
    }
    when (dialog) {
        3 -> {
            var alsoFiles by remember { mutableStateOf(false) }
            AlertDialog({ dialog = 0 }, {
                TextButton({ dialog = 0; viewModel.delete(item, alsoFiles) }) { Text(stringResource(R.string.delete)) }
            }, dismissButton = { TextButton({ dialog = 0 }) { Text(stringResource(R.string.cancel)) } }, text = {
                Row(Modifier.clickable { alsoFiles = !alsoFiles }, verticalAlignment = Alignment.CenterVertically) {
                    androidx.compose.material3.Checkbox(alsoFiles, { alsoFiles = it })
                    Text(stringResource(R.string.also_delete_files))
                }
            })
        }
        6 -> {
            var name by remember { mutableStateOf(item.getThumbName()) }
            AlertDialog({ dialog = 0 }, {
                TextButton({ dialog = 0; viewModel.rename(item, name) }) { Text(stringResource(R.string.ok)) }
            }, dismissButton = { TextButton({ dialog = 0 }) { Text(stringResource(R.string.cancel)) } }, text = {
                TextField(name, { name = it })
            })
        }
        7 -> {
            // A file: or content: address shows as the saved file's path, as home's sheet shows it.
            val path = remember { mutableStateOf(item.firstInfo?.savedUri?.let { if (URLUtil.isFileUrl(it)) Uri.parse(it).path else it } ?: "") }
            LaunchedEffect(path) { ResolveUriCoroutine(context, path.value, path, mutableStateOf(null)).invoke(this) }
            AlertDialog({ dialog = 0 }, { TextButton({ dialog = 0 }) { Text(stringResource(R.string.ok)) } },
                text = { Text(path.value) })
        }
    }
}

@Composable
private fun MenuEntry(title: String, close: () -> Unit, action: () -> Unit) =
    DropdownMenuItem({ Text(title) }, { close(); action() })
