package historyui

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.action.SwitchFunction
import app.author.AuthorModel
import app.core3.appDataStore
import app.author.PostDownloadResource
import app.download.BatchMoveAction
import app.download.GridViewToggleTracker
import app.download.HistoryActions
import app.download.HistoryViewModel2
import app.download.MediaType2
import app.download7.SortField
import app.post.PostVariantWithPostInfo
import app.services.AppServices
import app.ui.AppUtilsKt
import com.synerix.android.downloader.scaffold.ui.feature.music.MusicPlayerActivity
import com.synerix.android.downloader.scaffold.ui.feature.player.MediaPlayerActivity
import flow.w_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * The history list shared by the history screen and the private folder: a top bar, the video,
 * image and music tabs, and the current tab's downloads. A tap opens an item in its player (or
 * toggles it in selection mode), a long press starts selection mode, whose bar deletes the
 * selected items or moves them into (or out of) the private folder. Each item's menu offers
 * share, rename, delete and a move into (or, in the private folder, out of) the private folder.
 * The top bar's popup sorts the lists, starts selection mode and switches between a two-column
 * grid and a list (kept in the settings under "view_as_grid", a grid until first switched).
 *
 * onMenuClick gets the top-bar menu ids: 1 remove ads, 2 private folder, 3 reset the pattern.
 * onItemAction gets an item's menu id as PostActionHandler reads it (4 share, 8 move in, 9 move
 * out).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HistoryScreen(
    modifier: Modifier,
    title: String,
    viewModel: HistoryViewModel2,
    onBack: () -> Unit,
    onMenuClick: (Int) -> Unit,
    onItemAction: (Context, List<PostVariantWithPostInfo>, Int) -> Unit,
    onDelete: (List<PostDownloadResource>) -> Unit,
    onRename: (AuthorModel, String) -> Unit,
    emptyContent: @Composable () -> Unit = { Text(stringResource(R.string.empty_data), Modifier.padding(24.dp)) },
) {
    val context = LocalContext.current
    val tab by viewModel.selectedTab.collectAsState()
    val selecting by viewModel.selectionMode.collectAsState()
    val video by viewModel.videoItems.collectAsState()
    val image by viewModel.imageItems.collectAsState()
    val music by viewModel.musicItems.collectAsState()
    val items = when (tab) {
        0 -> video
        1 -> image
        else -> music
    }
    val tabActions = remember(viewModel) { HistoryActions(viewModel, AppServices.eventTracker, 1) }
    var renaming by remember { mutableStateOf<PostDownloadResource?>(null) }
    @Suppress("UNCHECKED_CAST")
    val grid by remember(context) { w_2(context.appDataStore.data, 2) as Flow<Boolean> }.collectAsState(true)
    Column(modifier) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.ic_back_arrow), stringResource(R.string.cancel), Modifier.size(40.dp).clickable(onClick = onBack).padding(8.dp))
            Text(title, Modifier.weight(1f))
            if (selecting) {
                TextButton({ onDelete(items.filter { it.selected }) }) { Text(stringResource(R.string.delete)) }
                // Moves the selected items into the private folder, or in it back out.
                TextButton(remember(viewModel) { BatchMoveAction(viewModel, AppServices.eventTracker, if (viewModel.includeHidden) 1 else 0) }) {
                    Text(stringResource(if (viewModel.includeHidden) R.string.history else R.string.private_folder))
                }
            } else {
                if (!viewModel.includeHidden) {
                    Image(painterResource(R.drawable.ic_topbar_remove_ad), null, Modifier.size(40.dp).clickable { onMenuClick(1) }.padding(8.dp))
                    TextButton({ onMenuClick(2) }) { Text(stringResource(R.string.private_folder)) }
                }
                HistoryMenu(viewModel, grid, onMenuClick)
            }
        }
        TabRow(tab.coerceAtMost(2)) {
            listOf(R.string.video, R.string.image, R.string.music).forEachIndexed { index, label ->
                Tab(tab == index, { tabActions(index) }, text = { Text(stringResource(label)) })
            }
        }
        if (items.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { emptyContent() }
        } else {
            // A grid has two columns, a list one: 12dp between rows and none across; 16dp both ways.
            val columns = if (grid) 2 else 1
            LazyVerticalGrid(
                GridCells.Fixed(columns),
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(if (columns == 1) 12.dp else 16.dp),
                horizontalArrangement = Arrangement.spacedBy(if (columns == 1) 0.dp else 16.dp),
            ) {
                items(items, key = { it.getAuthor() }) { item ->
                    Row(
                        Modifier.fillMaxWidth().combinedClickable(
                            onLongClick = {
                                viewModel.setSelectionMode(true)
                                viewModel.toggleSelection(item)
                            },
                            onClick = {
                                if (selecting) viewModel.toggleSelection(item) else openItem(context, viewModel, item)
                            },
                        ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (selecting) Checkbox(item.selected, { viewModel.toggleSelection(item) })
                        Column(Modifier.weight(1f)) {
                            Text(item.getThumbName().ifEmpty { item.getAuthor() }, maxLines = 2)
                            Text(item.sizeText)
                        }
                        // The item's actions sit behind its more button, so the title keeps the row's width.
                        var menu by remember { mutableStateOf(false) }
                        Box {
                            Image(painterResource(R.drawable.ic_more_dark), null, Modifier.size(40.dp).clickable { menu = true }.padding(8.dp))
                            DropdownMenu(menu, { menu = false }) {
                                val close = { menu = false }
                                MenuEntry(R.string.share, close) { onItemAction(context, item.entities, 4) }
                                MenuEntry(R.string.rename, close) { renaming = item }
                                MenuEntry(R.string.delete, close) { onDelete(listOf(item)) }
                                MenuEntry(if (viewModel.includeHidden) R.string.history else R.string.private_folder, close) {
                                    onItemAction(context, item.entities, if (viewModel.includeHidden) 9 else 8)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    renaming?.let { item ->
        var name by remember(item) { mutableStateOf(item.getThumbName()) }
        AlertDialog(
            onDismissRequest = { renaming = null },
            confirmButton = {
                TextButton({
                    onRename(item, name)
                    renaming = null
                }) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = { TextButton({ renaming = null }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.rename)) },
            text = { TextField(name, { name = it }, singleLine = true) },
        )
    }
}

/**
 * The top bar's popup: sort, multi-select, the grid/list switch (named for the view it switches to)
 * and, in the private folder, reset pattern (menu id 3). The sort dialog's choice sets the lists'
 * sort type.
 */
@Composable
private fun HistoryMenu(viewModel: HistoryViewModel2, grid: Boolean, onMenuClick: (Int) -> Unit) {
    var open by remember { mutableStateOf(false) }
    var sorting by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Box {
        Image(painterResource(R.drawable.ic_more_dark), null, Modifier.size(40.dp).clickable { open = true }.padding(8.dp))
        DropdownMenu(open, { open = false }) {
            val close = { open = false }
            MenuEntry(R.string.file_sort, close) { sorting = true }
            MenuEntry(R.string.multi_select, close) { viewModel.setSelectionMode(true) }
            MenuEntry(if (grid) R.string.view_as_list else R.string.view_as_grid, close) {
                scope.launch(block = GridViewToggleTracker(AppServices.eventTracker))
            }
            if (viewModel.includeHidden) MenuEntry(R.string.reset_pattern, close) { onMenuClick(3) }
        }
    }
    val sortType by viewModel.sortType.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val onSort = remember(viewModel) { SwitchFunction(viewModel, 12) } as (SortField) -> Unit
    AppUtilsKt.SortDialog(sortType, sorting, onSort) { sorting = false }
}

@Composable
private fun MenuEntry(title: Int, close: () -> Unit, action: () -> Unit) =
    DropdownMenuItem({ Text(stringResource(title)) }, { close(); action() })

/** Audio opens in the music player, everything else in the media player, over the items of its tab. */
private fun openItem(context: Context, viewModel: HistoryViewModel2, item: PostDownloadResource) {
    val sortType = viewModel.sortType.value
    if (item.firstInfo?.isAudio == true) {
        MusicPlayerActivity.stable(context, item, "history", sortType, viewModel.includeHidden)
    } else {
        val tabType = if (viewModel.selectedTab.value == 0) MediaType2.VIDEO else MediaType2.IMAGE
        MediaPlayerActivity.stable(context, item, "history", tabType, sortType, viewModel.includeHidden)
    }
}
