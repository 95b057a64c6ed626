package app.mediaList

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.media3.common.Player
import androidx.media3.ui.compose.ext.data.IMediaItemModel
import app.author.AuthorModel
import app.download.ui.showMediaItem

/** Player screen page content showing one media item. */
internal fun playerScreenContent(
  viewModel: PlayerViewModel,
  onBack: () -> Unit,
  errorState: MutableState<Boolean>,
  shownState: MutableState<Boolean>
): @Composable BoxScope.(IMediaItemModel, Player, Int, Int) -> Unit =
  { model, player, index, count ->
    val data = model as AuthorModel
    val onItemShown = remember(viewModel) {
      { item: AuthorModel -> viewModel.onItemShown(item, errorState, shownState) }
    }
    showMediaItem(data, viewModel, player, onItemShown, onBack, index, count)
  }
