package app.download.ui

import analytics.EventReporter
import analytics.LocalEventTracker
import android.app.Activity
import android.util.Size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import billing.PurchaseAgent
import com.synerix.android.downloader.scaffold.common.socialapp.AppType
import config.LocalAppConfig
import app.services.AppServices
import detail.DownloadDetailSheet
import dialog.CommonDialog
import family.familyApps
import festival.FestivalOfferDialog
import home.MainViewModel
import image.DefaultTransform
import image.ImageSize
import image.ImageSpec
import language.LanguagePickerDialog
import media.mediaItemsOf
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import prompt.ProgressDialog
import prompt.RatingDialog
import purchase.ProductRepository
import purchase.SharePromptDialog
import purchase.toLowestPriceProduct
import screen.LocalScreenInfo

object ComposeHelpers {

    @Composable
    fun HomeContent(
        modifier: Modifier,
        viewModel: MainViewModel,
        onClickHowTo: () -> Unit,
        onClickHistory: () -> Unit,
        onClickPrivacy: () -> Unit,
        onClickSubsManage: () -> Unit,
        onClickToggleSpeedTest: () -> Unit,
        onClickGifAsGifFormat: () -> Unit,
        onClickOpenTargetApp: () -> Unit,
        onClickLogin: () -> Unit,
        onClickBrowser: () -> Unit,
        onConfirmDelete: (String, String) -> Unit,
        onConfirmRename: (String, String) -> Unit,
        goScore: () -> Unit,
        onClickPurchase: (String, String) -> Unit,
        onClickVipMembership: () -> Unit,
        onClickPrivateFolder: () -> Unit,
        onClickAppUpdate: () -> Unit,
        onDrawerStateChanged: (Boolean) -> Unit,
        onClickExitApp: () -> Unit,
        isPremiumUser: Boolean = false,
    ) {
        val appConfig = LocalAppConfig.current
        val context = LocalContext.current
        val eventTracker = LocalEventTracker.current
        val screenInfo = LocalScreenInfo.current

        // Visibility of the dialogs owned by this screen, kept across configuration changes
        val showTaskStatus = rememberSaveable { mutableStateOf(false) }
        val showLanguageDialog = rememberSaveable { mutableStateOf(false) }
        val showSharePrompt = rememberSaveable { mutableStateOf(false) }
        val showFeedbackDialog = rememberSaveable { mutableStateOf(false) }
        val showDetailSheet = rememberSaveable { mutableStateOf(false) }

        val showExitDialog by viewModel.showExitDialog.collectAsState()
        val showProgressDialog by viewModel.showProgressDialog.collectAsState()
        // These stay as State objects rather than delegated values because HomeDrawerContent takes
        // the State itself.
        val speedTestEnabled = viewModel.speedTestEnabled.collectAsState()
        val gifAsGifEnabled = viewModel.gifAsGifEnabled.collectAsState()
        val progress by viewModel.progress.collectAsState()
        val tasks by viewModel.tasks.collectAsState()
        // The first task is treated as the most recent. If tasks is null or empty, this is null
        // and the detail sheet below is not composed at all.
        val latestTask = tasks?.firstOrNull()
        val showStarDialog by viewModel.showStarDialog.collectAsState()
        val showFestivalDialog by viewModel.showFestivalDialog.collectAsState()
        val isVip by viewModel.isVip.collectAsState()
        // Kept as State for HomeDrawerContent, like the toggles above.
        val drawerOpened = viewModel.drawerOpened.collectAsState()
        val languages = viewModel.languageManager.languages
        val showNotificationGuide by viewModel.showNotificationGuide.collectAsState()
        val detectedApp by viewModel.detectedApp.collectAsState()
        val showUpdateDialog by viewModel.showUpdateDialog.collectAsState()

        val drawerState = rememberDrawerState(
            initialValue = DrawerValue.Closed,
            confirmStateChange = { drawerValue ->
                onDrawerStateChanged(drawerValue == DrawerValue.Open)
                true
            },
        )

        // Main page together with the navigation drawer, both driven by the drawer state
        com.bumptech.glide.d_2.f(
            screenInfo.drawerConfig,
            {
                HomeMainPage(
                    modifier,
                    viewModel,
                    drawerState,
                    onClickHowTo,
                    onClickHistory,
                    showDetailSheet,
                    onClickOpenTargetApp,
                    onClickPurchase,
                    onClickVipMembership,
                    onClickPrivateFolder,
                )
            },
            {
                HomeDrawerContent(
                    eventTracker,
                    onClickHistory,
                    onClickHowTo,
                    context,
                    showFeedbackDialog,
                    showTaskStatus,
                    showLanguageDialog,
                    showSharePrompt,
                    onClickPrivacy,
                    onClickToggleSpeedTest,
                    onClickGifAsGifFormat,
                    onClickSubsManage,
                    onClickLogin,
                    viewModel,
                    onClickBrowser,
                    isPremiumUser,
                    drawerState,
                    onClickAppUpdate,
                    gifAsGifEnabled,
                    drawerOpened,
                    speedTestEnabled,
                )
            },
            drawerState,
            null,
        )

        TaskStatusItem(viewModel, showTaskStatus.value) { showTaskStatus.value = false }

        LanguagePickerDialog(
            stringResource(R.string.language),
            stringResource(R.string.change),
            stringResource(R.string.cancel),
            languages,
            viewModel.languageManager.currentLanguage(),
            showLanguageDialog.value,
            { language -> viewModel.changeLanguage(language, eventTracker) },
            { showLanguageDialog.value = false },
        )

        SharePromptDialog(
            showSharePrompt.value,
            { shareApp(context) },
            { showSharePrompt.value = false },
            AppServices.repositories().downloads.completedCount.collectAsState(initial = 0),
        )

        com.bumptech.glide.e_2.S {
            FeedbackDialogHost(showFeedbackDialog)
        }

        ProgressDialog(showProgressDialog, progress, isVip)

        RatingDialog(
            showStarDialog,
            {
                goScore()
                // Clearing the flag after going to the store stops the rating dialog from showing
                // again while the flag stays false.
                viewModel.showStarDialog.value = false
            },
            { _ ->
                viewModel.showStarDialog.value = false
                // Any response other than going to the store hides the rating dialog and hands
                // over to the feedback dialog.
                showFeedbackDialog.value = true
            },
        )

        // Detail sheet for the most recent download
        if (latestTask != null) {
            DownloadDetailSheet(
                latestTask,
                -1f,
                { _ -> },
                showDetailSheet.value,
                mediaItemsOf(latestTask, 1, false, false) ?: emptyList(),
                "home",
                { showDetailSheet.value = false },
                onConfirmDelete,
                { first, second -> onConfirmRename(first, second) },
                { _, _ -> showDetailSheet.value = false },
            )
        }

        if (showExitDialog) {
            com.bumptech.glide.d_2.d(
                Modifier.fillMaxSize(),
                isVip,
                appConfig.ads.exitPlacement,
                { ExitDialogHeader(viewModel) },
                { ExitDialogPreview(latestTask, tasks) },
                { viewModel.showExitDialog.value = false },
                {
                    // Hides the dialog before the exit callback, so it is already dismissed if
                    // exiting does not finish the screen.
                    viewModel.showExitDialog.value = false
                    onClickExitApp()
                },
            )
        }

        // Festival offer for users without a purchase; the rest of the screen is skipped
        // when the offer cannot be resolved
        if (showFestivalDialog && !isVip) {
            // Every return in this block also skips the notification guide, family-app and update
            // dialogs below. None of these paths clears showFestivalDialog, so those dialogs stay
            // skipped on each recomposition while the flag remains true.
            if (PurchaseAgent.instance.hasActiveEntitlement()) return
            val festivalConfig = AppServices.productConfig().festivalLimitConfig()
                ?.takeIf { it.isInValidPeriod() } ?: return
            val product = ProductRepository.productDetails().value
                .firstOrNull { it.productId == festivalConfig.productId } ?: return
            // LocalContext is not always an Activity; when it is not, selecting an offer launches
            // no purchase.
            val activity = LocalContext.current as? Activity
            val lowestPriceProduct = toLowestPriceProduct(product)
            FestivalOfferDialog(
                true,
                { _ -> },
                { selected -> activity?.let { PurchaseAgent.instance.launchPurchase(it, selected) } },
                { viewModel.showFestivalDialog.value = false },
                festivalConfig,
                lowestPriceProduct,
            )
        }

        if (showNotificationGuide) {
            // This runs during composition, so the event is reported on every recomposition while
            // the guide is visible, not once per showing.
            EventReporter.report("notification_show", null)
        }
        com.bumptech.glide.e_2.I(
            showNotificationGuide,
            ImageSpec(ImageSize(Size(100, 100)), DefaultTransform()),
            { viewModel.openNotificationSettings() },
            { viewModel.showNotificationGuide.value = false },
        )

        // Suggest the matching family app for the detected source app
        val appType = detectedApp.takeIf { it != AppType.UNKNOWN }
        // UNKNOWN counts as no detected app, so no family-app dialog is attempted for it.
        if (appType != null) {
            val familyApp = familyApps()[appType]
            if (familyApp == null) {
                // Resetting to UNKNOWN means a source app with no family mapping is checked only
                // once and never shows a dialog.
                viewModel.detectedApp.value = AppType.UNKNOWN
            } else {
                CommonDialog(
                    show = true,
                    infoText = stringResource(
                        R.string.family_app_detect_tips,
                        stringResource(familyApp.nameRes)
                    ),
                    secondDes = stringResource(R.string.download),
                    thirdDes = stringResource(R.string.cancel),
                    onViewClick = { familyApp.open(context) },
                    onCloseClick = { viewModel.detectedApp.value = AppType.UNKNOWN },
                )
            }
        }

        if (showUpdateDialog) {
            // Not cancelable, so only the buttons close it. Choosing update leaves
            // showUpdateDialog true, so the dialog stays up after onClickAppUpdate.
            CommonDialog(
                show = true,
                cancelable = false,
                infoText = stringResource(R.string.important_update_content),
                secondDes = stringResource(R.string.update),
                onViewClick = { onClickAppUpdate() },
                onCloseClick = { viewModel.showUpdateDialog.value = false },
            )
        }
    }
}
