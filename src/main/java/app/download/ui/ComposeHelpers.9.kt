package app.download.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics2.LocalAnalytics
import app.analytics2.SplashStyle
import app.common.AddAccountNotLoggedIn
import app.common.DownloadTipsDialog
import app.config.ConfigHolder
import app.home.EmptyDownloadsDefault
import app.home.EmptyDownloadsStyled
import app.home.clipShape
import app.main.MainViewModel
import app.resources.LocalAppRes
import app.result.ResultDialog
import app.result.openResultLink
import app.status.StatusDialog
import app.theme.LocalDownloaderColors
import app.theme.iconColorFilter
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

@JvmField
var sharedList: ArrayList<*>? = null

@Composable
fun DownloadSectionsColumn(
    modifier: Modifier,
    viewModel: MainViewModel,
    onShare: () -> Unit,
    onCopy: () -> Unit,
    onDownload: () -> Unit,
    onRetry: () -> Unit,
    onUploadClick: () -> Unit,
    onSaveClick: (String, String) -> Unit,
    onNeedGuidUseDialog: () -> Unit,
    onNeedTestButton: () -> Unit,
) {
    val analytics = LocalAnalytics.current
    val colors = LocalDownloaderColors.current
    // Visibility of the download tips dialog, kept across configuration changes
    val showTipsDialog = rememberSaveable { mutableStateOf(false) }
    val postDownloadResource = viewModel.postDownloadResource.collectAsStateWithLifecycle()
    // At most four items following the first one
    val moreResources = postDownloadResource.value
        ?.takeIf { it.size > 1 }
        ?.let { it.subList(1, min(5, it.size)) }
        ?: emptyList()
    val userLikeStatus = viewModel.userLikeStatus.collectAsStateWithLifecycle()
    val resultDialogData = viewModel.resultDialogData.collectAsStateWithLifecycle()
    val showResultDialog = viewModel.showResultDialog.collectAsStateWithLifecycle()
    val tipsRequested = viewModel.tipsRequested.collectAsStateWithLifecycle()
    val entitlement = viewModel.entitlement.collectAsStateWithLifecycle()
    val showGuidUseDialog = ConfigHolder.remoteConfig().showGuidUseDialog()
    val style = SplashStyle.STYLE_B
    val showStatusDialog = viewModel.showStatusDialog.collectAsStateWithLifecycle()
    // STYLE_A and STYLE_B show the button only once the post list holds at least one item. DEFAULT
    // shows it even before anything has loaded.
    val showDownloadFab = if (style != SplashStyle.DEFAULT) {
        !postDownloadResource.value.isNullOrEmpty()
    } else {
        true
    }
    val isVip = entitlement.value != null
    val appRes = LocalAppRes.current
    val context = LocalContext.current

    Box(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            MainTopBar(
                onShare,
                {
                    analytics.logUploadClick()
                    onUploadClick()
                },
                { onSaveClick("", "") },
                onNeedGuidUseDialog,
                onNeedTestButton,
                isVip
            )
            // A null list draws nothing below the top bar. An empty list draws an empty-state
            // screen. A non-empty list draws a card for its first item.
            if (postDownloadResource.value != null) {
                val targetPost = postDownloadResource.value?.firstOrNull()
                if (targetPost == null) {
                    when (style) {
                        SplashStyle.STYLE_A, SplashStyle.STYLE_B ->
                            EmptyDownloadsStyled(viewModel, style, isVip, onSaveClick)
                        else ->
                            EmptyDownloadsDefault(
                                viewModel,
                                showGuidUseDialog,
                                onCopy,
                                analytics,
                                onUploadClick,
                                isVip,
                                onSaveClick
                            )
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .fillMaxSize()
                            .padding(horizontal = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        val isDownloadRunning = userLikeStatus.value
                        DownloadCard2(
                            viewModel,
                            targetPost,
                            isVip,
                            moreResources,
                            onDownload,
                            onRetry,
                            viewModel::pauseOrResumeDownload,
                            isDownloadRunning
                        )
                        ActionButtonsSection(
                            {
                                // When the remote flag is set, the copy action opens the guide
                                // dialog instead of copying.
                                if (showGuidUseDialog) viewModel.showGuideDialog() else onCopy()
                            },
                            onSaveClick,
                            viewModel
                        )
                    }
                }
            }
        }

        if (showDownloadFab) {
            val downloadIcon = painterResource(id = R.drawable.ic_download_arrow)
            // Clip comes before background so the fill is circular. The outer padding comes before
            // size, so it sets the gap from the bottom-end corner rather than shrinking the
            // circle.
            val fabModifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 44.dp)
                .size(48.dp)
                .clipShape(CircleShape)
                .background(LocalDownloaderColors.current.primaryColor)
            Image(
                painter = downloadIcon,
                contentDescription = null,
                modifier = fabModifier
                    .clickable {
                        analytics.logDownloadFabClick()
                        showTipsDialog.value = true
                    }
                    .padding(6.dp),
                colorFilter = iconColorFilter(colors)
            )
        }

        // It is the last child of the Box, so it is drawn above both the column and the button.
        AddAccountNotLoggedIn(Modifier.fillMaxSize())
    }

    val isTipsDialogShown = showTipsDialog.value
    val tipsText = ConfigHolder.appConfig().download.tipsText
    val tipsImage = painterResource(id = appRes.images.tipsImage)
    DownloadTipsDialog(
        isTipsDialogShown,
        tipsText,
        tipsImage,
        { link ->
            showTipsDialog.value = false
            // The dialog is closed before the download starts, so it does not stay open during the
            // request.
            viewModel.startDownload(link)
        },
        onCopy,
        onUploadClick,
        { showTipsDialog.value = false }
    )

    if (showResultDialog.value) {
        resultDialogData.value?.refresh()
        ResultDialog(
            viewModel,
            resultDialogData.value,
            { viewModel.openResult(it) },
            onSaveClick,
            { viewModel.retryResult(it) },
            { viewModel.dismissResultDialog() },
            { first, second, third -> openResultLink(context, first, second, third) },
            { viewModel.confirmResult() }
        )
    }

    val isTipsRequested = tipsRequested.value
    // Keyed on the flag, so the effect reruns only when the value changes. A flag that stays true
    // does not reopen the dialog after the user closes it.
    LaunchedEffect(isTipsRequested) {
        if (tipsRequested.value) {
            showTipsDialog.value = true
        }
    }

    val isStatusDialogShown = showStatusDialog.value
    StatusDialog(isStatusDialogShown, { viewModel.dismissStatusDialog() })
}

/**
 * Uses the parent as the package and the last segment as the class name. For example,
 * kotlin.collections.List gives package kotlin.collections and class List.
 */
fun FqName.toClassId(): ClassId{
    return ClassId(parent(), shortName())
}
