package app.download.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.action2.EventTracker
import app.analytics2.CacheHolder
import app.author.PostDownloadResource
import app.billing.BillingManager
import app.core3.AppConfigHolder
import app.dispatch3.AdLookup
import app.download.task.DownloadTaskCard
import app.main.HomeClickAction
import app.main.MainViewModel
import app.main.RecentItemClickAction
import app.model.MediaType
import app.theme.defaultColorSchemeState
import app.ui.common.MediaTypeBadge
import app.core.utils.ResultUtils
import app.user.UserIdProvider
import coil3.compose.AsyncImage
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

abstract class ComposeHelpers {

    companion object {
        @JvmField
        var itemList: ArrayList<Any?>? = null

        @Composable
        @JvmStatic
        fun HomeScreen(
            viewModel: MainViewModel,
            downloadItem: PostDownloadResource?,
            isDownloading: Boolean,
            historyItems: List<PostDownloadResource>,
            onHistoryClick: () -> Unit,
            onBottomButtonClick: () -> Unit,
            onItemAction: (Any?) -> Unit,
            hasHistory: Boolean
        ) {
            val colors = defaultColorSchemeState.current

            val analytics2 = CacheHolder.cacheValue.current

            // The tracker is rebuilt only when the analytics value changes, not on every
            // recomposition.
            val event = remember(analytics2) { EventTracker(analytics2) }

            UserIdProvider.Track(event)

            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(colors.backgroundColor, RectangleShape)
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MediaItemCard(
                    viewModel,
                    downloadItem,
                    isDownloading,
                    onBottomButtonClick,
                    onItemAction
                )

                Spacer(modifier = Modifier.height(8.dp))

                RecentlySection(
                    modifier = Modifier.fillMaxWidth(),
                    data = historyItems,
                    onItemAction = onItemAction
                )
                Spacer(modifier = Modifier.height(8.dp))

                showHistoryButton(hasHistory, onHistoryClick)
            }
        }

        @JvmStatic
        fun readResponse(source: ry.b0_2): z8.s_2 {
            // Reads a fixed line layout: status code, timestamp, expiry and header count, each on
            // its own line, then that many header lines. A non-numeric line throws
            // NumberFormatException, and running out of lines fails the read.
            val statusCode = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
            val timestamp = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
            val expiry = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
            val headerCount = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()

            val headers = mutableMapOf<String, MutableList<String>>()
            // A zero or negative count runs no iterations and yields an empty header map.
            repeat(headerCount) {
                val line = source.readUtf8LineStrict(Long.MAX_VALUE)
                val colonIndex = line.indexOf(':')
                // A header line without a colon is rejected with IllegalArgumentException rather
                // than skipped.
                require(colonIndex != -1) { "Unexpected header: $line" }

                // Names are trimmed and lowercased, but the value keeps everything after the first
                // colon, including its leading space: "Content-Type: text/html" gives
                // "content-type" -> " text/html". A value that itself contains colons stays whole.
                val key = line.substring(0, colonIndex).trim().lowercase()
                val value = line.substring(colonIndex + 1)
                // Repeated names collect their values in read order under one key instead of
                // overwriting.
                headers.getOrPut(key) { mutableListOf() }.add(value)
            }

            return z8.s_2(statusCode, timestamp, expiry, z8.q_2(headers.toMap()), null, null)
        }

        @Composable
        @JvmStatic
        fun DetailSection(
            onBottomButtonClick: () -> Unit,
            content: (Any?, Any?) -> Unit,
            viewModel: MainViewModel
        ) {

            val analytics2 = CacheHolder.cacheValue.current

            // 影响界面更新的状态，需要转为Compose状态类型，才能实时刷新UI
            val isDownloading by viewModel.isHistoryEmpty.collectAsStateWithLifecycle()

            // 进度展示区域
            ProgressSection(isDownloading, 16f, content, viewModel)

            Spacer(modifier = Modifier.height(24.dp))

            // How to download button
            val onBottomButtonClickWrapper = remember(onBottomButtonClick, analytics2) {
                HomeClickAction(onBottomButtonClick, analytics2)
            }
            howToDownloadButton(onBottomButtonClickWrapper)

            // Add bottom spacing
            Spacer(modifier = Modifier.height(50.dp))
        }

        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            require(!value.isNaN()) { "Cannot round NaN value." }
            // NaN is rejected up front, and values at or beyond the Int range saturate. Ties round
            // toward positive infinity: 2.5 -> 3, -2.5 -> -2.
            return when {
                value >= Int.MAX_VALUE -> Int.MAX_VALUE
                value <= Int.MIN_VALUE -> Int.MIN_VALUE
                else -> value.roundToInt()
            }
        }

        @Composable
        @JvmStatic
        fun ItemRow(
            modifier: Modifier,
            itemWidth: Dp,
            data: List<PostDownloadResource>,
            onItemAction: (Any?) -> Unit
        ) {
            // Nothing is emitted for an empty list, so no empty Row takes up space.
            if (data.isEmpty()) {
                return
            }

            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                data.forEachIndexed { index, item ->
                    val adIconModifier = Modifier
                        .width(itemWidth)

                    RecentItemCard(
                        modifier = adIconModifier,
                        item = item,
                        index = index,
                        onItemAction = onItemAction
                    )

                    // Gaps go only between items, so n items take n * itemWidth + (n - 1) * 4dp.
                    if (index != data.lastIndex) {
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                }
            }
        }

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            // Math.round would turn NaN into 0 silently, so NaN is rejected instead. Ties round up
            // (1.5f -> 2, -1.5f -> -1), and out-of-range values saturate.
            require(!value.isNaN()) { "Cannot round NaN value." }
            return Math.round(value)
        }

        @Composable
        @JvmStatic
        fun RecentItemCard(
            modifier: Modifier,
            item: PostDownloadResource,
            index: Int,
            onItemAction: (Any?) -> Unit
        ) {

            // 1. 获取上下文
            val context = LocalContext.current

            val analytics2 = CacheHolder.cacheValue.current
            val colors = defaultColorSchemeState.current

            Box(
                modifier = modifier
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart
            ) {

                val variantType = item.firstItem?.postVariant?.mediaType
                // A null or unlisted media type falls back to the light video placeholder in both
                // themes.
                val defaultImage = when (variantType) {
                    MediaType.AUDIO -> if (colors.isDarkTheme) {
                        R.drawable.ic_audio_default_dark
                    } else {
                        R.drawable.ic_audio_default
                    }

                    MediaType.IMAGE -> if (colors.isDarkTheme) {
                        R.drawable.ic_img_default_dark
                    } else {
                        R.drawable.ic_img_default
                    }

                    MediaType.VIDEO -> if (colors.isDarkTheme) {
                        R.drawable.ic_video_default_dark
                    } else {
                        R.drawable.ic_video_default
                    }

                    else -> {
                        R.drawable.ic_video_default
                    }
                }

                // Keyed on index, item, context and analytics so the click action never keeps
                // stale values after recomposition.
                val onItemClick = remember(index, analytics2, item, context) {
                    RecentItemClickAction(index, context, item, analytics2)
                }

                // A null preview URI or a failed load shows the same media-type placeholder.
                AsyncImage(
                    model = item.firstItem?.getValidPreviewUri(),
                    contentDescription = null,
                    imageLoader = AppConfigHolder.getConfig(),
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(onClick = onItemClick),
                    placeholder = painterResource(id = defaultImage),
                    error = painterResource(id = defaultImage),
                    contentScale = ContentScale.Crop
                )

                // Drawn after the image so the top overlay sits above it in the Box.
                Image(
                    painter = painterResource(id = R.drawable.history_cover_top_marsk),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillBounds,
                )


                MediaTypeBadge(item.mediaType, 4.dp)

                // The progress card is shown only while some part of the item is still unfinished.
                if (!item.isAllFinished()) {
                    val width = 3.dp

                    DownloadTaskCard(
                        item,
                        width,
                        14.sp,
                        18.dp,
                        PaddingValues(width, width, 5.dp, width),
                        true,
                        onItemAction
                    )
                }

            }
        }

        @JvmStatic
        fun roundDoubleToLong(value: Double): Long {
            // Infinities saturate to Long.MAX_VALUE or Long.MIN_VALUE. Ties round toward positive
            // infinity.
            require(!value.isNaN()) { "Cannot round NaN value." }
            return value.roundToLong()
        }

        @Composable
        @JvmStatic
        fun RecentlySection(
            modifier: Modifier,
            data: List<PostDownloadResource>,
            onItemAction: (Any?) -> Unit
        ) {

            if (data.isEmpty()) {
                return
            }

            val screenWidthDp = LocalConfiguration.current.screenWidthDp

            // Integer division truncates before the dp conversion: a 360dp screen gives (360 - 68)
            // / 4 = 73dp, and 363dp also gives 73dp.
            val adIconWidth = ((screenWidthDp - 68) / 4).dp

            val adConfig = AdLookup.findAd("ad_icon_home_recently")

            val showAdIcon = data.isNotEmpty()
                    && !BillingManager.defaultFilter.isVip()
                    && adConfig != null

            // --- 核心逻辑 ---
            if (!showAdIcon) {
                // 情况1：不满足广告展示条件 (没数据 / 没广告 / 是VIP)
                // 直接展示所有图片项，水平排列

                ItemRow(modifier, adIconWidth, data, onItemAction)
            } else {
                // 情况2：满足条件，展示 (小于等于3个图片项) + (1个广告占位位)

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // 左侧：展示最多3个图片项 (自适应填充占位)
                    val mediaItems = data.take(3)

                    // The items row takes whatever width is left after the fixed-width ad slot on
                    // the right.
                    ItemRow(
                        modifier = Modifier.weight(1f),
                        itemWidth = adIconWidth,
                        data = mediaItems,
                        onItemAction = onItemAction
                    )

                    // 右侧：分隔线 + 广告图标
                    Row(
                        modifier = Modifier
                            .width(adIconWidth)
                            .aspectRatio(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Equal weights on both sides center the 1dp divider in the slot; the
                        // offset then moves it 2dp left.
                        Spacer(modifier = Modifier.weight(1f))
                        Box(
                            modifier = Modifier
                                .offset(x = (-2).dp, y = 0.dp)
                                .wrapContentHeight()
                                .align(Alignment.CenterVertically),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Spacer(
                                modifier = Modifier
                                    .size(1.dp, 32.dp)
                                    .background(Color(0xFFEBE8EB), RectangleShape)
                            )
                        }
                        Spacer(modifier = Modifier.weight(1f))

                        val padding = 0f

                        // The icon is three quarters of the slot wide and the full slot tall, e.g.
                        // 54.75dp by 73dp for a 73dp slot.
                        ResultUtils.showAdIcon(
                            Modifier.size(adIconWidth * 0.75f, adIconWidth),
                            "ad_icon_home_recently",
                            "recently_icon",
                            R.layout.layout_family_ad_recently_icon,
                            padding
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun clampLongToInt(value: Long): Int {
            // Saturates instead of wrapping: 3_000_000_000L gives Int.MAX_VALUE, while toInt alone
            // would give a negative number.
            if (value > Int.MAX_VALUE) {
                return Int.MAX_VALUE
            }
            if (value < Int.MIN_VALUE) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }
    }
}
