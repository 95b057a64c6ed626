package app.download.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics2.AnalyticsEvents
import app.analytics2.LocalAnalytics
import app.config.LocalConfigHolder
import app.download.state.DownloadingInfoItem
import app.draw.DrawerLogo
import app.ui.model.DrawerMenuEntity
import app.theme.DownloaderColors
import app.theme.LocalDownloaderColorScheme
import app.social.SocialAppHandler
import app.author.PostDownloadResource
import app.download7.SortField
import app.mediaList.MediaType2
import app.scheduling.AppUtils
import app.util.clickableWithNoEffect
import app.util.formatSize
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.ui.feature.music.MusicPlayerActivity
import com.synerix.android.downloader.scaffold.ui.feature.player.MediaPlayerActivity
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@Suppress("unused")
fun indexOfInt(arr: IntArray, value: Int, start: Int, end: Int): Int {
    // Linear scan over the half-open range start until end; returns the first matching index, or
    // -1 when there is none or when start >= end. Indices outside the array throw.
    for (i in start until end) {
        if (arr[i] == value) return i
    }
    return -1
}

@Composable
fun BoxScope.DownloadProgressRow(
    downloadState: DownloadingInfoItem,
        onClickTaskControl: () -> Unit
) {
    Column(
        modifier = Modifier
            .align(Alignment.Center)
            .fillMaxSize()
            .clip(RoundedCornerShape(8.dp))
            .background(DownloaderColors.ProgressBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val progress = downloadState.progressFraction
        // Whatever the fraction, the label never reads above 99, so "100%" is never shown while
        // this row is on screen; 0.997 would otherwise display 100.
        val progressPercent = (roundFloatToInt(100 * progress).coerceAtMost(99))
        Text(
            text = "$progressPercent%",
            color = Color.White,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(14.dp))
        LinearProgressIndicator(
            progress = { progress },
                modifier = Modifier.height(8.dp).clip(CircleShape),
                color = Color.White,
                trackColor = DownloaderColors.ProgressBackground,
                strokeCap = StrokeCap.Square,
                gapSize = 0.dp,
                drawStopIndicator = {},
        )

        Spacer(modifier = Modifier.height(14.dp))
        TaskControl(downloadState, onClickTaskControl)
    }
}

/**
 * A null name matches none of the names, so it counts as not hop-by-hop and returns true.
 */
fun isNotHopByHopHeader(name: String?): Boolean {
    // Checks the name against the hop-by-hop header names
    return !"Connection".equals(name, ignoreCase = true) &&
        !"Keep-Alive".equals(name, ignoreCase = true) &&
        !"Proxy-Authenticate".equals(name, ignoreCase = true) &&
        !"Proxy-Authorization".equals(name, ignoreCase = true) &&
        !"TE".equals(name, ignoreCase = true) &&
        !"Trailers".equals(name, ignoreCase = true) &&
        !"Transfer-Encoding".equals(name, ignoreCase = true) &&
        !"Upgrade".equals(name, ignoreCase = true)
}

@Composable
fun ShareMoreActions(item: PostDownloadResource, modifier: Modifier, onClick: () -> Unit) {
    val applicationContext = LocalContext.current
    val context = LocalAnalytics.current
    Row(modifier = modifier) {
        // The share icon appears only once every part has finished. The more icon below is always
        // shown.
        if (item.isAllFinished) {
            Image(
                painter = painterResource(R.drawable.ic_share),
                contentDescription = null,
                    modifier = Modifier
                        .clickableWithNoEffect {
                            context.log(AnalyticsEvents.click_resource_share)
                            AppUtils.shareMedia(
                                    applicationContext,
                                            item.sharable?.filePath ?: "-"
                                    )
                        }
                        .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp)
                        .size(24.dp)
            )
        }
        Image(
                painter = painterResource(R.drawable.ic_more),
                contentDescription = null,
                modifier = Modifier
                    .clickableWithNoEffect {
                        context.log(AnalyticsEvents.click_resource_more)
                        onClick()
                    }
                    .padding(start = 12.dp, top = 6.dp, end = 6.dp, bottom = 6.dp)
                    .size(24.dp)
            )
    }
}

@Composable
fun DownloadSpeedInfo(item: PostDownloadResource, showAnim: Boolean) {
    val info = item.info
    val totalBytes = info.totalBytes
    val speed = info.speed
    // Falls back to the resource's own size when the download has no total yet
    val size = totalBytes.takeIf { it > 0L } ?: item.fileSize
    val downloadedText = formatSize(AppContextHolder.appContext, info.downloadedBytes)
    val sizeText = formatSize(AppContextHolder.appContext, size)
    val colors = LocalDownloaderColorScheme.current
    Row(
        modifier = Modifier.padding(start = 8.dp, top = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tag is hidden when neither the download total nor the resource's own fileSize is
        // positive.
        if (size > 0L) {
            SubtitleText(text = "$downloadedText/$sizeText")
        }
        val text = buildAnnotatedString {
            withStyle(SpanStyle(color = Color.White)) {
                append("${AppUtils.formatFileSize(speed)}/s")
            }
            withStyle(SpanStyle(color = Color.White, fontWeight = FontWeight(500))) {
                // With showAnim, a second label shows 1.7 times the measured speed, so 1,000 B/s
                // also shows "+1,700 B/s". Without it the span is empty.
                append(if (showAnim) " +${AppUtils.formatFileSize((speed * 1.7f).toLong())}/s " else "")
            }
        }
        // The speed text is built on every pass but shown only while speed is positive. The spacer
        // goes with it, so a stalled download leaves no gap.
        if (speed > 0L) {
            Spacer(modifier = Modifier.width(6.dp))
            Text(text = text, color = Color.White, fontSize = 12.sp)
        }
    }
}

@JvmField
var adHelper: SocialAppHandler? = null

@JvmField
var items: ArrayList<Int>? = null

@Composable
fun SubtitleText(
    modifier: Modifier = Modifier,
    text: String,
    ) {
    Text(
            text = text,
            modifier = modifier
                .background(DownloaderColors.TagBackground, CircleShape)
                .padding(horizontal = 8.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
        )
}

/**
 * This does nothing when context is null or adHelper has not been assigned.
 */
fun openLink(context: Context?, url: String?, value: String) {
    context?.let {
        adHelper?.invoke(context, url, value)
    }
}

@Composable
fun DrawerContent(
    menus: List<DrawerMenuEntity>,
    detail: EntitlementWithProductDetail?,
        onDrawerMenuClick: (DrawerMenuEntity) -> Unit,
        showUpdate: Boolean,
        onClickAppUpdate: () -> Unit,
        onClickUpgradeVip: () -> Unit
) {
    val scrollState = rememberScrollState()
    val colors = LocalDownloaderColorScheme.current
    val configHolder = LocalConfigHolder.current
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)) {
        Box(
                modifier = Modifier
                    .height(56.dp)
                    .padding(start = 12.dp)
            ) {
            DrawerLogo(
                Modifier
                    .combinedClickable(
                        onLongClick = { configHolder.onLogoLongClick(context) },
                        onClick = {}
                    )
                    .align(Alignment.CenterStart),
                detail != null,
                null,
                null
            )
        }
        showUpgradeVip(detail, onClickUpgradeVip)
        val drawerMenuClickNew = onDrawerMenuClick
        menus.forEach { menu ->
            drawerItems(menu, drawerMenuClickNew)
        }
        showVersionInfo(showUpdate, onClickAppUpdate)
    }
}

fun openMediaActivity(context: Context, item: PostDownloadResource) {
    // Audio opens the music player and everything else opens the media player. Both are opened
    // from "home", sorted by download time.
    if (item.mediaType.isAudio(MediaType2.AUDIO)) {
        MusicPlayerActivity.stable(context, item, "home", SortField.DownloadTime, false)
    } else {
        MediaPlayerActivity.stable(context, item, "home", null, SortField.DownloadTime, false)
    }
}

@Composable
fun SubtitleTextPlaceholderGuard() = Unit

@Suppress("DEPRECATION")
fun createExecutor(): ThreadPoolExecutor {
    // Core size 0 with an unbounded queue means tasks are queued rather than given new threads.
    // The pool still starts one worker when it has none, so tasks run one at a time in submission
    // order. The idle worker ends after 30 seconds.
    return ThreadPoolExecutor(
            0,
            1,
            30,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            NamedThreadFactory("firebase-iid-executor")
        )
}

@Composable
fun GradientDivider(
    modifier: Modifier,
    thickness: Dp,
    colors: List<Color>
) {
    val brush = Brush.horizontalGradient(colors)
    // The divider's own colour is transparent, so the visible line is the gradient background
    // drawn at the same thickness.
    HorizontalDivider(
            modifier = modifier
                .fillMaxWidth()
                .height(thickness)
                .background(brush = brush),
            thickness = thickness,
            color = Color.Transparent
        )
}

@Composable
fun rememberDragState(key: DragController, block: DrawingCanvas): DragState {
    // The state is rebuilt only when key changes. A different block passed with the same key keeps
    // the earlier DragState and its block.
    return remember(key) {
        DragState(key, block)
    }
}
