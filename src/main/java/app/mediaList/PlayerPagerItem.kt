package app.mediaList

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.media3.common.Player
import androidx.media3.ui.compose.ext.data.IMediaItemModel
import app.author.AuthorModel

/** Pager page content that hands each page's model on to [itemContent] as an [AuthorModel]. */
internal fun playerPagerItem(
  itemContent: @Composable BoxScope.(AuthorModel, Player, Int, Int) -> Unit
): @Composable BoxScope.(IMediaItemModel, Player, Int, Int) -> Unit =
  { model, player, index, count ->
    itemContent(model as AuthorModel, player, index, count)
  }
