/*
 * Shows the item's action sheet in Compose. Content builds two remembered callbacks and passes
 * them, with the menu list, the item's media type and a formatted speed label, to ActionSheet. A
 * tap goes to MenuItemClickHandler. For three payloads it sets showState, loadingState or
 * sheetState to true. For any other payload it calls onAction.
 */
package app.mediaList

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.media3.ui.compose.ext.data.IMediaItemModel
import app.analytics2.AnalyticsEvents
import app.author.AuthorModel
import app.menu.MenuItemRes
import app.ui.helpers2.PurchaseUiHelpers
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

class ActionSheetContent(
    private val maxHeight: Float,
    private val onDismiss: () -> Unit,
    private val onSelect: (Float) -> Unit,
    private val analyticsHelper: AnalyticsEvents,
    private val from: String?,
    private val context: Context,
    private val item: AuthorModel,
    private val onAction: (Int, Any?) -> Unit,
    private val menuItems: List<MenuItemRes>,
    private val showState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val sheetState: MutableState<Boolean>
) {

    @Composable
    fun Content() {
        // Rebuilt only when onDismiss or onSelect change identity, so later recompositions reuse
        // the same callback.
        val onItemSelect = remember(onDismiss, onSelect) {
            androidx.media3.ui.compose.ext.ui.surface.b_2(onDismiss, onSelect)
        }
        val from = from
        val menuItemsList = menuItems

        // Throws ClassCastException when the constructor's item does not also implement
        // IMediaItemModel, so callers must pass such an item.
        val mediaItem = item as IMediaItemModel

        // mediaItem is the same object as item. The three states are not keys, so a new handler is
        // built only when one of the listed values changes.
        val handler: (Int, Any?) -> Unit = remember(analyticsHelper, from, onDismiss, context, mediaItem, onAction) {
            MenuItemClickHandler(
                analyticsHelper = analyticsHelper,
                from = from,
                onDone = onDismiss,
                context = context,
                item = item,
                onAction = onAction,
                sharedState = showState,
                renameState = loadingState,
                pathState = sheetState
            )
        }

        val mediaType = mediaItem.mediaType
        val speed = PurchaseUiHelpers.formattedStringResourceOf(R.string.speed)


        com.bumptech.glide.d_2.ActionSheet(
            maxHeight,
            onItemSelect,
            handler,
            menuItemsList,
            mediaType,
            speed,
            from
        )

    }
}
