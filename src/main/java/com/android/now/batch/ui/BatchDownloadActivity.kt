/*
 * Shows a batch download page built with Compose, drawing every piece of its screen from flows in
 * SelectionViewModel. When the item list is empty, the page shows either an input for adding a
 * profile or a loading spinner, chosen by the dialog state; otherwise it shows the batch list. A
 * status dialog and a bottom toolbar are layered on top of the column. Clicks from the list,
 * dialog and icons all go through doAction. Before the base class's onCreate runs, onCreate copies
 * the shared companion list into the view model.
 */
package com.android.now.batch.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bottombar.BatchBottomToolbarUi
import button.AppButton
import com.android.now.uicomponent.base.ThemeScaffoldActivity
import com.synerix.android.downloader.downloading.data.LoadingState
import common.BatchStatusDialog
import widget.safeClickable
import header.BatchHelp
import header.TopBar
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import state.EmptyState
import app.compose.SelectionMode
import theme.LocalAppColors
import app.batch2.BatchSupport
import app.download8.SelectionViewModel
import app.billing.BillingManager
import com.synerix.android.downloader.downloading.DownloadingActivity as DownloadListActivity
import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import premium.PremiumEntry
import widget.BatchListUi
import widget.AppIcon

/**
 * The page's state lives in the view model, while this activity only renders it and routes
 * actions.
 */
class BatchDownloadActivity : ThemeScaffoldActivity() {
    val viewModel by viewModels<SelectionViewModel>()

    @Composable
    override fun ThemeContent(modifier: Modifier) {
        // The same dialogState value picks empty versus loading here and also goes to the bottom
        // toolbar below.
        val selectStatus by viewModel.dialogState.collectAsState()
        val data by viewModel.itemList.collectAsState()
        Column(modifier = modifier) {
            showTopBar(Modifier.fillMaxWidth())
            // An empty item list with EmptyState shows the add-profile form; any other state
            // counts as still loading.
            if (data.isEmpty()) {
                showState(selectStatus)
            } else {
                BatchListUi(
                    data, this@BatchDownloadActivity::doAction, viewModel
                )
            }
        }
        // A non-null selectEvent both opens the dialog and feeds it its content; the dismiss
        // callback sets it back to null, which closes the dialog.
        val dialogInfo by viewModel.selectEvent.collectAsState()
        val toolbarEnabled by viewModel.isContentReady.collectAsState()
        val dialogText by viewModel.vipDesc.collectAsState()
        val dialogCount by viewModel.selectedCountState.collectAsState()
        // The first argument is the visibility flag, taken from whether dialogInfo is set.
        BatchStatusDialog(
            dialogInfo != null,
            dialogText,
            dialogCount,
            dialogInfo,
            { doAction(it) },
            { viewModel.selectEvent.value = null }
        )
        // Toolbar actions go straight to the view model; the second callback turns selection mode
        // off with updateSelectState(false).
        BatchBottomToolbarUi(
            toolbarEnabled,
            selectStatus,
            { viewModel.dispatchSelectAction(it) },
            { viewModel.updateSelectState(false) }
        )
    }

    @Composable
    fun showLoadingTip() {
        val colors = LocalAppColors.current
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            Column(modifier = Modifier.align(Alignment.Center)) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = colors.primaryColor
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.batch_loading_tip),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }

    /**
     * The whole box is the click target, with the badge pinned at the top-left offset so it sits
     * just right of the centred 24dp icon.
     */
    @Composable
    fun showDownloadIcon(
        modifier: Modifier, viewModel: SelectionViewModel
    ) {
        val context = LocalContext.current
        Box(
            modifier = modifier
                .fillMaxSize()
                .safeClickable {
                    // The callback sends DownloadFailedIgnore, which doAction handles as a no-op.
                    DownloadListActivity.Companion.open(this@BatchDownloadActivity) {
                        doAction(BatchPageAction.DownloadFailedIgnore)
                    }
                    // The batch page finishes right after asking for the downloads list, so going
                    // back does not return here.
                    doAction(BatchPageAction.ExitBatchPage)
                }
        ) {
            AppIcon(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                painter = painterResource(R.drawable.icon_download)
            )
            Box(
                modifier = Modifier
                    .padding(start = 28.dp, top = 9.dp)
                    .align(Alignment.TopStart)
            ) {
                BadgeBox(viewModel)
            }
        }
    }

    @Composable
    fun showState(selectMode: Any) {
        // Only the EmptyState object selects the empty form, and every other value falls through
        // to the spinner.
        when (selectMode) {
            EmptyState -> {
                showEmptyState()
            }

            else -> {
                showLoadingTip()
            }
        }
    }

    /**
     * Renders nothing while loadingCount is zero or below.
     */
    @Composable
    fun BadgeBox(viewModel: SelectionViewModel) {
        val finishSize by viewModel.loadingCount.collectAsState()
        val loadingInfo by viewModel.loadingState.collectAsState()
        if (finishSize > 0) {
            val text = when {
                // Caps the label at three characters: a count of 150 shows "99+", and a count of 7
                // shows "7".
                finishSize > 99 -> "99+"
                else -> finishSize.toString()
            }
            // The colour depends on the loading state: DOWNLOADING gets the first colour,
            // DOWNLOAD_FAILED gets the last, and any other state gets the middle one.
            val badgeColor = when {
                loadingInfo == LoadingState.DOWNLOADING -> Color(0xFFFE2B54)
                loadingInfo != LoadingState.DOWNLOAD_FAILED -> Color(0xFFEC8337)
                else -> Color(0xFF807E80)
            }

            Text(
                text = text,
                modifier = Modifier
                    .height(12.dp)
                    .sizeIn(minWidth = 12.dp)
                    .background(badgeColor, RoundedCornerShape(6.dp))
                    .padding(horizontal = 2.dp, vertical = 1.dp)
                    .wrapContentSize(Alignment.Center),
                color = Color.White,
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    @Composable
    fun showEmptyState() {
        val mColorHolder = LocalAppColors.current
        // The BatchHelp sheet at the end of this function reads this flag, and its dismiss
        // callback clears it.
        var showHelp by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier
                .padding(top = 55.dp)
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.batch_empty_title_new),
                color = mColorHolder.textColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
            )
            Text(
                text = stringResource(R.string.batch_empty_sub_title),
                color = mColorHolder.textColor,
                fontSize = 15.sp,
            )
            // The image resource is chosen by the theme's isDark flag.
            Image(
                painter = painterResource(
                    if (mColorHolder.isDark) R.mipmap.batch_download_empty_tip_dark
                    else R.mipmap.batch_download_empty_tip
                ),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 55.dp)
                    .width(240.dp)
                    .height(78.dp),
                contentScale = ContentScale.FillBounds
            )
            Spacer(modifier = Modifier.height(48.dp))
            // The typed text is kept across recompositions through remember, but it is not saved
            // across configuration changes.
            var value by remember { mutableStateOf("") }
            Box(
                modifier = Modifier
                    .border(1.dp, Color(0xFF808080), RoundedCornerShape(12.dp))
                    .height(44.dp)
            ) {
                BasicTextField(
                    value = value,
                    onValueChange = { value = it },
                    modifier = Modifier
                        .padding(start = 16.dp, end = 44.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterStart),
                    textStyle = TextStyle(color = mColorHolder.textColor, fontSize = 15.sp),
                    singleLine = true,
                    cursorBrush = SolidColor(mColorHolder.primaryColor),
                    decorationBox = { innerTextField -> innerTextField() }
                )
            }
            val addTextId = stringResource(R.string.batch_add_new_btn)
            AppButton(
                modifier = Modifier.padding(top = 16.dp),
                text = addTextId,
                height = 48.dp,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            ) {
                // Logs the event with from set to "0", the same source value passed to
                // loadUserProfile.
                BatchSupport.logEvent("batch_download_empty_add_profile", Bundle().apply { putString("from", "0") })
                // Leading and trailing whitespace is trimmed before the profile is looked up.
                viewModel.loadUserProfile(value.trim(), "0")
            }
            Text(
                text = stringResource(R.string.batch_how_to_add),
                modifier = Modifier
                    .padding(top = 20.dp)
                    .align(Alignment.CenterHorizontally)
                    .safeClickable { showHelp = true },
                color = mColorHolder.primaryColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // BatchHelp sits outside the Column, so it is drawn over the form rather than laid out
        // inside it.
        BatchHelp(showHelp) {
            showHelp = false
        }

    }

    @Composable
    fun showTopBar(
        modifier: Modifier
    ) {
        Box(modifier = modifier) {
            TopBar(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart),
                painterResource(R.mipmap.auc_ic_back_arrow),
                title = stringResource(R.string.batch_title),
                hasStatusBarPlaceholder = true
            ) {
                // The top bar's back arrow just finishes the activity, with no view model call.
                finish()
            }
            Row(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .align(Alignment.CenterEnd)
            ) {
                // The same loadingCount drives both the add-user icon's gap and whether the
                // download icon appears, so both update together.
                val finishSize by viewModel.loadingCount.collectAsState()
                // The add-user icon keeps an end gap only while no badge icon follows it
                AppIcon(
                    modifier = Modifier
                        .padding(end = if (finishSize == 0) 16.dp else 0.dp)
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                        .safeClickable { },
                    painter = painterResource(R.drawable.batch_icon_add_user)
                )
                // The download icon with its badge is only added while at least one loading item
                // is counted.
                if (finishSize > 0) {
                    showDownloadIcon(
                        Modifier
                            .size(48.dp)
                            .safeClickable { },
                        viewModel
                    )
                }
                AppIcon(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .safeClickable {
                            // The dismiss callback sends FailedItemDismiss(false), which doAction
                            // ignores.
                            HistoryActivity.open(this@BatchDownloadActivity) {
                                doAction(BatchPageAction.FailedItemDismiss(false))
                            }
                            // As with the downloads icon, the batch page closes after opening the
                            // history.
                            doAction(BatchPageAction.ExitBatchPage)
                        },
                    painter = painterResource(R.drawable.icon_history)
                )
            }
        }
    }

    /** Runs what the page's list, dialog and icons ask for. */
    fun doAction(action: BatchPageAction) {
        when (action) {
            BatchPageAction.ExitBatchPage -> finish()
            is BatchPageAction.Confirm -> viewModel.dispatchSelectAction(action.mode)
            // The premium request uses the loadMore entry and passes an empty completion callback,
            // so the page does nothing after the purchase flow returns.
            BatchPageAction.Upgrade -> BillingManager.instance.requestPremium(this, PremiumEntry.loadMore) {}
            // The downloads list and the history open on their own; the page has nothing to clear.
            BatchPageAction.DownloadFailedIgnore, is BatchPageAction.FailedItemDismiss -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flow gets a new ArrayList holding the same elements, so later changes to the
        // companion list do not alter this value.
        viewModel.userInfoFlow.value = ArrayList<Any>().apply { addAll(userInfoList) }
        // The empty-page event is tracked once per onCreate, when the shared list has no entries.
        if (userInfoList.isEmpty()) {
            BatchSupport.eventTracker("batch_download_empty_show", null)
        }
        // The base onCreate runs after the view model is seeded, so userInfoFlow already holds the
        // list when it starts.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Clears BatchSupport.recordedEvents each time the page comes to the foreground, including
        // after returning from another screen.
        BatchSupport.recordedEvents.clear()
    }

    companion object {

        /**
         * As a JvmField on the companion, this is one static list shared by every instance of the
         * page and read by onCreate.
         */
        @JvmField
        val userInfoList = arrayListOf<Any>()

    }

}
