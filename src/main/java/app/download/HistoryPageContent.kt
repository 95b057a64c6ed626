/*
 * Lays out the history screen as one composable call. Inside a full-size Box, a Column holds an
 * optional banner, then either the alternate content or a tab row above a pager with a bottom
 * action; a full-screen overlay is drawn over them. The popup menu, delete dialog, options sheet,
 * preview dialog and two tip dialogs are composed after the Box. Each of them is shown or hidden
 * by reading one of the MutableState fields. Two LaunchedEffects tie the pager to uiState and to
 * selectedTab. Callbacks are wrapped in remember, keyed on the values they capture.
 */
package app.download

import app.dispatch.ValueProvider
import app.action2.ViewModelAction
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.promo.dialog.StateAction
import com.bumptech.glide.c_2
import app.author.PreviewItem
import app.theme.DownloaderColorScheme
import app.util2.ActionPopupMenu
import app.util2.TipDialog
import app.download.flow.SimpleCallback
import app.mediaList.PreviewActions
import i2.s_2
import app.ui.MediaPreviewDialog
import app.scheduling.HistoryBottomAction
import app.analytics2.AnalyticsEvents
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import futures.FullScreenOverlay
import st.BannerAdView
import app.ads10.AdUnits
import app.ui.compose2.DeleteConfirmDialog
import kotlin.math.roundToInt

/**
 * Content of the history page: tabs with a pager, banner, popup menu and the page's dialogs.
 */
class HistoryPageContent(
    val density: Float,
    val viewModel: AnalyticsEvents,
    val uiState: HistoryViewModel2,
    val onItemClick: (Any?) -> Unit,
    val onBack: (Any?, Any?) -> Unit,
    val onSettings: (Any?, Any?) -> Unit,
    val context: Context,
    val alternateContent: @Composable () -> Unit,
    val colors: DownloaderColorScheme,
    val selectedTab: MutableState<Int>,
    val bannerHidden: MutableState<Boolean>,
    val showAlternate: MutableState<Boolean>,
    val selectionMode: MutableState<Boolean>,
    val previewItem: MutableState<PreviewItem?>,
    val showPreview: MutableState<Boolean>,
    val showDeleteDialog: MutableState<Boolean>,
    val menuItems: MutableState<List<Any>>,
    val menuExpanded: MutableState<Boolean>,
    val showOptionsSheet: MutableState<Boolean>,
    val showMovePrivateTip: MutableState<Boolean>,
    val showMoveOutPrivateTip: MutableState<Boolean>
) {
    /**
     * The operator lets an instance be called like a composable function; the ColumnScope argument
     * is never read.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                // rememberPagerState uses initialPage only when it first creates the state, so
                // later changes to selectedTabIndex do not move the pager here.
                val pagerState = rememberPagerState(
                    initialPage = uiState.selectedTabIndex,
                    pageCount = remember { ValueProvider(16) }
                )
                // The banner is composed only while bannerHidden is false, and its height is
                // capped at 100dp.
                if (!bannerHidden.value) {
                    BannerAdView(
                        Modifier.fillMaxWidth().heightIn(max = 100.dp),
                        AdUnits.downloadBanner,
                        "BannerDownload"
                    )
                }
                val alternateVisible = showAlternate.value
                // Both flags must be true for the alternate content to replace the whole tab and
                // pager block; otherwise the tabs, pager and bottom action are shown.
                if (alternateVisible && uiState.alternateEnabled) {
                    alternateContent()
                } else {
                    Spacer(Modifier.height(8.dp))
                    // The arguments passed here are the scheme's colors, historyTabs, the current
                    // selectedTab value and a HistoryCallback of kind 1.
                    c_2.z(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        colors.tabRowColor,
                        s_2.f,
                        colors.selectedTabColor,
                        colors.unselectedTabColor,
                        colors.indicatorColor,
                        historyTabs,
                        selectedTab.value,
                        remember(uiState, viewModel) { HistoryCallback(uiState, viewModel, 1) }
                    )
                    Spacer(Modifier.height(12.dp))
                    Box(Modifier.fillMaxSize()) {
                        // beyondViewportPageCount = 3 keeps up to three pages on each side of the
                        // visible one composed, so nearby tabs keep their content while swiping.
                        HorizontalPager(state = pagerState, beyondViewportPageCount = 3) { page ->
                            HistoryPagerContent(uiState, selectionMode, previewItem, showPreview)(this, page)
                        }
                        // HistoryBottomAction shares the Box with the pager and is drawn after it,
                        // so it sits on top of the pager at the bottom center.
                        HistoryBottomAction(
                            uiState,
                            Modifier.align(Alignment.BottomCenter),
                            remember { StateAction(showDeleteDialog, 7) }
                        )
                    }
                }
                // This effect is keyed on pagerState, so it restarts only when a new pager state
                // is created.
                LaunchedEffect(pagerState, remember(pagerState, uiState) { PagerPageObserver(pagerState, uiState) })
                // Keying on selectedTab.value relaunches the collector on every tab change.
                // DistinctCollector drops any value equal to the pager's current page, so a tab
                // that is already showing causes no further work.
                LaunchedEffect(
                    selectedTab.value,
                    remember(selectedTab, pagerState) { DownloadStateCollector(selectedTab, pagerState) }
                )
            }
            // Because it comes last in the outer Box, the overlay is drawn above the whole Column.
            FullScreenOverlay(Modifier.fillMaxSize())
        }

        // Popup menu anchored 16dp to the left and 36dp below its origin
        ActionPopupMenu(
            menuItems.value,
            menuExpanded.value,
            IntOffset((-16 * density).roundToInt(), (36 * density).roundToInt()),
            remember { StateAction(menuExpanded, 1) },
            remember(viewModel, uiState, onItemClick) {
                // The handler is rebuilt only when viewModel, uiState or onItemClick change. It
                // also receives the showOptionsSheet and menuExpanded states.
                MenuItemClickHandler(viewModel, uiState, onItemClick, showOptionsSheet, menuExpanded)
            }
        )

        // stringResource can only be called during composition, so the dialog texts are resolved
        // here, before the call.
        val deleteHistory = stringResource(R.string.delete_history)
        val delete = stringResource(R.string.delete)
        val cancel = stringResource(R.string.cancel)
        val alsoDeleteFiles = stringResource(R.string.also_delete_files)
        // Reading the state during composition makes the dialog recompose whenever
        // showDeleteDialog changes.
        val deleteDialogVisible = showDeleteDialog.value
        DeleteConfirmDialog(
            deleteHistory,
            alsoDeleteFiles,
            delete,
            cancel,
            remember(uiState, viewModel) { HistoryCallback(uiState, viewModel, 0) },
            deleteDialogVisible,
            remember(viewModel) { ViewModelAction(viewModel, 1) },
            remember { StateAction(showDeleteDialog, 2) },
            false
        )

        // The sheet's visibility comes from showOptionsSheet, and the sheet gets a StateAction of
        // kind 3 for that same state.
        HistoryOptionsSheet(uiState, showOptionsSheet.value, remember { StateAction(showOptionsSheet, 3) })

        // The preview's menu items come from PreviewActions.menuItemsFor for the current item, and
        // a null result becomes an empty list.
        MediaPreviewDialog(
            previewItem.value,
            -1.0F,
            remember { SimpleCallback(8) },
            showPreview.value,
            PreviewActions.menuItemsFor(previewItem.value, 1, false, false) ?: emptyList(),
            "history",
            remember { StateAction(showPreview, 4) },
            onBack,
            remember(onSettings) { ForwardingCallback(0, onSettings) },
            remember(context, showPreview) { PreviewAction(context, showPreview, 0) }
        )

        // The two tip dialogs differ only in their message, in the StateAction kind (5 or 6) and
        // in the PrivateMoveAction kind (0 or 1).
        val movePrivateVisible = showMovePrivateTip.value
        TipDialog(
            movePrivateVisible,
            stringResource(R.string.move_to_private_tip),
            remember { StateAction(showMovePrivateTip, 5) },
            remember(uiState, viewModel) { PrivateMoveAction(uiState, viewModel, 0) }
        )

        val moveOutPrivateVisible = showMoveOutPrivateTip.value
        TipDialog(
            moveOutPrivateVisible,
            stringResource(R.string.move_out_private_tip),
            remember { StateAction(showMoveOutPrivateTip, 6) },
            remember(uiState, viewModel) { PrivateMoveAction(uiState, viewModel, 1) }
        )
    }
}
