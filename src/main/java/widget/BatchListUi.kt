package widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.batch.PurchaseCoroutine
import app.batch.UserInfo
import app.download8.ContentDownloader
import app.download8.SelectionViewModel
import app.scope.CoroutineScopeHolder
import com.android.now.batch.ui.BatchPageAction
import kotlinx.coroutines.launch
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import theme.LocalAppColors

/**
 * The batch page's list: the profiles, a Video/Image switch, and the chosen profile's items with
 * their check boxes. The shown items are the view model's contentDownloader, which the page's
 * toolbar selects and downloads.
 */
@Composable
fun BatchListUi(data: List<UserInfo>, onAction: (BatchPageAction) -> Unit, viewModel: SelectionViewModel) {
    val colors = LocalAppColors.current
    val scope = rememberCoroutineScope()
    // A newly added profile comes first in data and is shown at once.
    var user by remember(data.first()) { mutableStateOf(data.first()) }
    var photos by remember { mutableStateOf(false) }
    // Videos are parsed by the downloader's mode 1; mode 0 refreshes the profile, then its photos are parsed.
    val content = remember(user, photos) {
        ContentDownloader(CoroutineScopeHolder(scope.coroutineContext), user, if (photos) 0 else 1).also {
            if (photos) scope.launch { it.parsePhotos() }
            viewModel.contentDownloader = it
        }
    }
    LaunchedEffect(content) {
        launch { content.statusFlow.collect { viewModel.isContentReady.value = it == PurchaseCoroutine } }
        content.contentList.collect { list -> viewModel.setSelectedCount(list.count { it.checked }) }
    }
    val items by content.contentList.collectAsState()
    Column {
        LazyRow(contentPadding = PaddingValues(horizontal = 12.dp)) {
            items(data) { one ->
                Text(
                    one.nickName ?: one.userName,
                    Modifier.padding(8.dp).safeClickable { user = one },
                    color = if (one == user) colors.primaryColor else colors.textColor,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        Row(Modifier.padding(horizontal = 12.dp)) {
            listOf(false to R.string.video, true to R.string.image).forEach { (isPhotos, label) ->
                Text(
                    stringResource(label),
                    Modifier.padding(8.dp).safeClickable { photos = isPhotos },
                    color = if (photos == isPhotos) colors.primaryColor else colors.textColor,
                )
            }
        }
        // The bottom padding keeps the last rows above the page's toolbar.
        LazyColumn(contentPadding = PaddingValues(bottom = 72.dp)) {
            items(items, key = { it.id }) { item ->
                // A tap anywhere on the row checks or unchecks its item.
                Row(
                    Modifier.fillMaxWidth().safeClickable {
                        content.contentList.value = content.contentList.value.map { if (it.id == item.id) it.copy(checked = !it.checked) else it }
                    }.padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(item.checked, null)
                    Text(item.id, color = colors.textColor, fontSize = 14.sp)
                }
            }
            item {
                // More items are for VIP users; others are offered the upgrade.
                Text(
                    stringResource(R.string.batch_load_more),
                    Modifier.fillMaxWidth().padding(16.dp).safeClickable {
                        if (viewModel.isVip.value) content.start() else onAction(BatchPageAction.Upgrade)
                    },
                    color = colors.primaryColor,
                )
            }
        }
    }
}
