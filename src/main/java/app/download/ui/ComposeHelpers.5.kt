package app.download.ui

import android.text.format.Formatter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics2.LocalAnalyticsEvents
import app.author.PostDownloadResource
import app.download.DownloadErrorDialog
import app.download.reportDownloadError
import app.download.state.DownloadStatus
import app.guide.PlayGuide
import app.image.AppImageLoader
import app.main.MainViewModel
import app.media.MediaFlags
import app.media.MediaLabel
import app.media.MediaTypeIcon
import app.media.applyCoverLayer
import app.media.openMediaItem
import app.paint.AppColors
import app.state.StateHolder
import app.tasks.FeedbackDialog
import app.actions.FeedbackForms
import app.tasks.reportFeedback
import app.ui.common.IconTextButton
import coil.compose.AsyncImage
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.launch
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var sharedContent: (Any?, Any?, Any?) -> Any?
lateinit var sharedHolder: StateHolder
lateinit var sharedItems: ArrayList<Any?>

@Composable
fun MediaItemCard(
    viewModel: MainViewModel,
    item: PostDownloadResource,
    expanded: Boolean,
    onClick: () -> Unit,
    onAction: (PostDownloadResource) -> Unit
) {
    val context = LocalContext.current
    val analytics = LocalAnalyticsEvents.current
    var isMediaPlayerVisible by remember { mutableStateOf(false) }
    // The flow is collected only while the screen is resumed, so the guide cannot be marked shown
    // from a screen in the background.
    val guideVisible = viewModel.guideVisible.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)
    // Audio covers only apply once the download has completed; an unfinished audio item is drawn
    // like any other cover, with no audio placeholder.
    val isAudio = item.mediaType.matches(MediaFlags.AUDIO) && item.isCompleted()
    val previewUrl = item.previewUri
    // Height follows from width, e.g. a 330dp wide card is about 238.8dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.3818182f)
            .clip(RoundedCornerShape(8.dp))
    ) {
        val imageLoader = AppImageLoader.get()
        val placeholder = if (isAudio) painterResource(R.drawable.ic_bg_audio) else null
        val errorImage = if (isAudio) painterResource(R.drawable.ic_bg_audio) else null
        AsyncImage(
            model = previewUrl,
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier
                .fillMaxSize()
                .clickable { openMediaItem(analytics, item, context) }
                .graphicsLayer { applyCoverLayer(isAudio, item) },
            placeholder = placeholder,
            error = errorImage,
            contentScale = ContentScale.Crop
        )
        // This is drawn after the cover, so it sits on top of the audio background image.
        if (isAudio) {
            AudioThumbnail(item.sourceMedia?.validPreviewUri)
        }
        // Shading over the top and bottom edges of the cover
        Image(
            painter = painterResource(R.drawable.home_cover_top_mask),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )
        // The masks come after the cover and thumbnail so they shade them. Everything drawn later
        // in this Box sits above the masks.
        Image(
            painter = painterResource(R.drawable.home_cover_bottm_mask),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart),
            contentScale = ContentScale.FillBounds
        )
        if (item.isCompleted()) {
            Image(
                painter = painterResource(R.drawable.ic_play),
                contentDescription = null,
                modifier = Modifier
                    .size(44.dp)
                    .align(Alignment.Center)
            )
            if (guideVisible.value) {
                // Keyed on Unit, so the guide is marked as shown once each time this branch enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    viewModel.markGuideShown()
                }
                PlayGuide()
            }
            // The 90dp end padding keeps the label out of the bottom-right corner, where the share
            // and more actions are drawn.
            MediaLabel(
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 8.dp, end = 90.dp, bottom = 6.dp),
                item.primaryLabel(),
                item.secondaryLabel()
            )

            Row(Modifier.padding(start = 8.dp, top = 8.dp)) {
                val appContext = AppContextHolder.appContext
                val fileSize = try {
                    // A formatting failure leaves the size chip empty rather than breaking the
                    // card.
                    Formatter.formatShortFileSize(appContext, item.fileSize)?.uppercase() ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                SubtitleText(Modifier, fileSize)
                Box(
                    Modifier
                        .padding(start = 8.dp)
                        .background(AppColors.ChipBackground, CircleShape)
                        .clickable { isMediaPlayerVisible = true }
                        .padding(vertical = 6.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_downloaded_feedback),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp)
                    )
                }
            }
        } else {
            val downloadingInfo = item.downloadingInfo
            // A failed download replaces the progress row with retry and feedback actions. Speed
            // info is shown in both cases.
            if (downloadingInfo.status == DownloadStatus.Failed) {
                DownloadFailedContent({ onAction(item) }, item)
            } else {
                DownloadProgressRow(downloadingInfo, { onAction(item) })
            }
            DownloadSpeedInfo(item, expanded)
        }
        // This is drawn in both branches and after the failure overlay, so the actions stay
        // reachable on a failed item.
        ShareMoreActions(item, Modifier.align(Alignment.BottomEnd), onClick)
        MediaTypeIcon(item.mediaType, 10)
    }
    FeedbackDialog(
        R.string.download_failed_feedback_title,
        R.string.submit_feedback,
        0,
        { reasons, message ->
            reportFeedback(item, reasons, message)
            // This flag only controls the feedback dialog below. The feedback chip sets it, and
            // both submit and dismiss clear it.
            isMediaPlayerVisible = false
        },
        FeedbackForms.downloadedReasons,
        isMediaPlayerVisible,
        { isMediaPlayerVisible = false }
    )
}

@Composable
fun DownloadFailedContent(onRetry: () -> Unit, item: PostDownloadResource) {
    val showFeedback = remember { mutableStateOf(false) }
    val showError = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val error = item.error
    // This is null when there is no error or the error is not an Exception; the error dialog
    // receives that null as-is.
    val isNetworkError = error as? Exception

    Box(
        Modifier
            .fillMaxSize()
            .background(AppColors.FailedOverlay)
    ) {
        Column(
            Modifier
                .padding(top = 56.dp)
                .fillMaxSize()
        ) {
            Text(
                text = stringResource(R.string.download_failed_tip),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight(500)
            )

            Row(
                Modifier
                    .padding(top = 12.dp)
                    .align(Alignment.CenterHorizontally)
            ) {
                // When the item has an error, retry first opens the error dialog instead of
                // retrying. Only confirming that dialog retries; dismissing it does nothing more.
                IconTextButton(
                    iconRes = R.drawable.ic_retry_download,
                    textRes = R.string.download_retry_tip,
                    onClick = {
                        if (item.error != null) showError.value = true else onRetry()
                    }
                )
                Spacer(Modifier.width(12.dp))
                IconTextButton(
                    iconRes = R.drawable.icon_feed_back,
                    textRes = R.string.download_feed_back_tip,
                    onClick = { showFeedback.value = true }
                )
            }
        }

        FeedbackDialog(
            R.string.download_failed_feedback_title,
            R.string.submit_feedback,
            0,
            { reasons, message ->
                reportFeedback(item, reasons, message)
                showFeedback.value = false
            },
            FeedbackForms.failedReasons,
            showFeedback.value,
            { showFeedback.value = false }
        )
        DownloadErrorDialog(
            showError.value,
            isNetworkError,
            { report ->
                showError.value = false
                // The report runs in the composable's scope and is not awaited, so the retry below
                // starts at once. If the card leaves composition first, the report is cancelled.
                scope.launch { reportDownloadError(item, report) }
                onRetry()
            },
            { showError.value = false }
        )
    }
}
