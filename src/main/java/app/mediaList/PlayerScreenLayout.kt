package app.mediaList

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.author.AuthorModel
import app.menu.MoreMenuState
import flow.ThemeSettingsHolder
import app.util.AppUtils
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** Player screen chrome: the back button and the action bar for the current resource. */
internal fun playerScreenLayout(
  onDismiss: () -> Unit,
  viewModel: PlayerViewModel,
  moreMenuState: MoreMenuState,
  items: ArrayList<AuthorModel>?,
  context: Context,
  menuState: MutableState<AuthorModel?>,
  progressState: MutableState<Float>,
  hasItemsState: MutableState<Boolean>
): @Composable BoxScope.() -> Unit = {
  val backIcon = painterResource(R.drawable.ic_back_arrow)
  val onBackClick = remember(onDismiss) { { onDismiss() } }
  AppUtils.CloseIconButton(backIcon, onBackClick)

  val resource = menuState.value
  val completionFraction = progressState.value
  val onResourceClick = remember(viewModel, moreMenuState) {
    { item: AuthorModel -> viewModel.showMoreMenu(item, moreMenuState) }
  }

  // The bar is only shown while there are items and the state allows it
  val showBar = items != null && !items.isEmpty() && hasItemsState.value
  val checkedKeys: List<AuthorModel> = items ?: emptyList()

  val onToggleSelection = remember(viewModel) { { viewModel.toggleSelection(hasItemsState) } }
  val onCheck = remember(viewModel) { ResourceActions(viewModel, 0) }
  val onSave = remember(viewModel) { ResourceActions(viewModel, 1) }
  val onOpen = remember(viewModel, context) {
    { item: AuthorModel, position: Int -> viewModel.openResource(context, item, position, menuState) }
  }

  ThemeSettingsHolder.showPlayer(
    resource,
    completionFraction,
    onResourceClick,
    showBar,
    checkedKeys,
    "player",
    onToggleSelection,
    onCheck,
    onSave,
    onOpen
  )
}
