/*
 * Data classes for purchase settings: product lists, retain flags, window display settings, a
 * limited-time festival offer, and its banner and dialog colors. FestivalLimitConfig parses its
 * start and end strings with the pattern "yyyy-MM-dd-HH-mm" in the default locale and time zone.
 * It combines them with WindowShowGate state for ExperimentKey.SUBSCRIPTION_FESTIVAL_LIMIT to
 * decide whether the offer shows and how long it has left. UIConfig turns comma-separated color
 * strings into lists of Android int colors or Compose colors, using white for any piece that is
 * blank or fails to parse.
 */
package com.synerix.android.downloader.scaffold.common.purchase

import androidx.annotation.Keep
import app.experiment.ExperimentKey
import app.ui.compose2.AppUtils
import app.window.WindowShowGate
import com.synerix.android.downloader.scaffold.windowcontrol.model.WindowShowConfig
import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Has no members of its own; it only groups the nested config classes under one name.
 */
class ProductConfig {
    @Keep
    data class NormalConfig(
        val productList: List<ProductItem>,
        val retainEnable: Boolean,
        val windowConfig: WindowShowConfig,
    )

    /**
     * Unlike NormalConfig, windowConfig may be null here, and there is an extra optional style
     * string.
     */
    @Keep
    data class SplashConfig(
        val productList: List<ProductItem>,
        val retainEnable: Boolean,
        val windowConfig: WindowShowConfig?,
        val style: String?,
    ) {
        companion object
    }

    /**
     * startTime and endTime must match "yyyy-MM-dd-HH-mm" for the time getters; a string that does
     * not match makes SimpleDateFormat.parse throw ParseException.
     */
    @Keep
    data class FestivalLimitConfig(
        val productId: String,
        val startTime: String?,
        val endTime: String?,
        val bannerUiConfig: UIConfig?,
        val dialogUiConfig: UIConfig?,
        val windowConfig: WindowShowConfig,
    ) {
        /**
         * Returns null unless both times are non-empty; otherwise formats each with
         * AppUtils.formatDate and joins them with a hyphen.
         */
        val timeFromStartToEnd: String?
            get() {
                val startTimeRaw = startTime
                if (startTimeRaw.isNullOrEmpty() || endTime.isNullOrEmpty()) {
                    return null
                }
                val startTime = AppUtils.formatDate(startTimeRaw)
                val endTime = AppUtils.formatDate(endTime)
                return "$startTime-$endTime"
            }

        // Remaining seconds; with a daily show duration it is capped at the end of today
        val remainingTime: Long
            get() {
                // The local copies shadow the properties so the blank checks smart-cast them to
                // non-null.
                val startTime = startTime
                val endTime = endTime
                if (startTime.isNullOrBlank() || endTime.isNullOrBlank()) {
                    return 0L
                }
                // The flag is read from this object's windowConfig, but the minutes used below
                // come from the gate's configs entry. If that entry is absent, the result is 0.
                if (windowConfig.dailyValidDurationMin > 0) {
                    val windowType = ExperimentKey.SUBSCRIPTION_FESTIVAL_LIMIT
                    val status = WindowShowGate.getWindowShowStatus(windowType)
                    val config = WindowShowGate.configs[windowType.key] as WindowShowConfig?
                    var durationUntilValidMs = 0L
                    if (config != null) {
                        // Milliseconds since the first show today, taken from the gate's stored
                        // status.
                        val shownMs = System.currentTimeMillis() - status.todayFirstShowTime
                        // Example: 30 daily minutes with the first show 10 minutes ago gives
                        // 1,800,000 − 600,000 = 1,200,000 ms, which is 1,200 seconds. Once more
                        // than 30 minutes have passed, the value goes negative and is returned as
                        // is.
                        durationUntilValidMs =
                            config.dailyValidDurationMin.toDuration(DurationUnit.MINUTES)
                                .inWholeMilliseconds - shownMs
                    }
                    val remainingSeconds = durationUntilValidMs / 1000
                    val now = Calendar.getInstance()
                    // 23:59:59.999 today in the default time zone.
                    val endOfDay = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 23)
                        set(Calendar.MINUTE, 59)
                        set(Calendar.SECOND, 59)
                        set(Calendar.MILLISECOND, 999)
                    }

                    // Example: at 22:00:00.000 this is 7,199,999 ms, which integer division turns
                    // into 7,199 seconds.
                    val nextDayToDiff = (endOfDay.timeInMillis - now.timeInMillis) / 1000

                    // Example: 10,000 seconds left against 7,199 until midnight returns 7,199.
                    if (remainingSeconds > nextDayToDiff) {
                        return nextDayToDiff
                    }
                    return remainingSeconds
                }
                // Without a daily duration, the result is the seconds until endTime, and it is
                // negative once endTime has passed. Example: an end two hours ahead gives 7,200.
                val format = SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.getDefault())
                val endTimeMillis = format.parse(endTime)?.time ?: 0L
                return (endTimeMillis - System.currentTimeMillis()) / 1000
            }

        val dayLeft: Int
            @Throws(ParseException::class)
            get() {
                val endTime = endTime
                return if (endTime.isNullOrBlank()) {
                    0
                } else {
                    (((SimpleDateFormat(
                        "yyyy-MM-dd-HH-mm",
                        Locale.getDefault()
                    ).parse(endTime)?.time
                            ?: 0L) - System.currentTimeMillis()) / (3600 * 24 * 1000)).toInt()
                }
            }

        /**
         * Same checks as isCurrentValid, except that false is passed as the second argument to
         * canShowWithRefresh.
         */
        fun isFestivalGoing(): Boolean {
            return isInValidPeriod() && WindowShowGate.canShowWithRefresh(ExperimentKey.SUBSCRIPTION_FESTIVAL_LIMIT, false)
        }

        fun isCurrentValid(): Boolean {
            return isInValidPeriod() && WindowShowGate.canShowWithRefresh(ExperimentKey.SUBSCRIPTION_FESTIVAL_LIMIT, true)
        }

        /**
         * Both strings are parsed again on every call, and a new SimpleDateFormat is created for
         * each one.
         */
        fun isInValidPeriod(): Boolean {
            val startTime = startTime
            val endTime = endTime
            if (startTime.isNullOrBlank() || endTime.isNullOrBlank()) {
                return false
            }
            val startTimeMillis = SimpleDateFormat(
                "yyyy-MM-dd-HH-mm",
                Locale.getDefault()
            ).parse(startTime)?.time ?: 0L
            val endTimeMillis = SimpleDateFormat(
                "yyyy-MM-dd-HH-mm",
                Locale.getDefault()
            ).parse(endTime)?.time ?: 0L
            val currentTime = System.currentTimeMillis()
            // Inclusive at both ends: the exact start minute and the exact end minute both count
            // as valid.
            return startTimeMillis <= currentTime && currentTime <= endTimeMillis
        }

        /**
         * Compares against 86,400 seconds. In the daily-duration branch, remainingTime is capped
         * at the seconds left today, which are at most 86,399, so this is false there.
         */
        val isMoreThanOneDay: Boolean
            get() {
                val startTime = startTime
                val endTime = endTime
                if (startTime.isNullOrBlank() || endTime.isNullOrBlank()) {
                    return false
                }
                return remainingTime > 24 * 3600
            }
    }

    @Keep
    data class ProductItem(
        val productId: String,
    )

    @Keep
    data class RetainConfig(
        val productId: String,
    )


    /**
     * Only the button, discount and timing background colors are parsed here. The other fields,
     * the direction fields and backgroundImage are read only outside this class.
     */
    @Keep
    data class UIConfig(
        val timingTextColor: String?,
        val timingBackgroundColor: String?,
        val timingBackgroundColorDirection: String?,
        val priceTextColor: String?,
        val discountTextColor: String?,
        val originPriceTextColor: String?,
        val autoRenewPriceTextColor: String?,
        val buttonTextColor: String?,
        val buttonBackgroundColor: String?,
        val buttonBackgroundColorDirection: String?,
        val backgroundImage: String?,
    ) {
        /**
         * Splits on commas and removes spaces inside each piece, so "#FF0000, #00FF00" yields two
         * ints. The result always has at least two entries: a single color is doubled, and a null
         * or empty list becomes a fixed pair.
         */
        val bgColorListForNA: List<Int>
            get() {
                val colors =
                    buttonBackgroundColor?.trim()?.split(",")?.map { color ->
                        runCatching {
                            // A blank piece, for example from a trailing comma, becomes white.
                            // Color.parseColor throws on an unknown color, and runCatching maps
                            // that to white as well.
                            if (color.isBlank()) Color.WHITE else Color.parseColor(color.replace(" ", ""))
                        }.getOrElse { Color.WHITE }
                    } ?: listOf()
                return when {
                    colors.size == 1 -> {
                        listOf(colors.first(), colors.first())
                    }

                    colors.isEmpty() -> {
                        listOf(0xFFFFFF, 0xFFFFFF)
                    }

                    else -> {
                        colors
                    }
                }
            }

        /**
         * Same per-piece parsing as bgColorListForNA, but with no padding: a null string gives an
         * empty list and one color gives a single entry.
         */
        val bgColorListForCompose: List<ComposeColor>
            get() {
                val colors =
                    buttonBackgroundColor?.trim()?.split(",")?.map { color ->
                        val colorInt = runCatching {
                            if (color.isBlank()) Color.WHITE else Color.parseColor(color.replace(" ", ""))
                        }.getOrElse { Color.WHITE }
                        ComposeColor(colorInt)
                    } ?: listOf()
                return colors
            }

        /**
         * Same rules as bgColorListForNA, applied to discountTextColor.
         */
        val discountColorListForNA: List<Int>
            get() {
                val colors =
                    discountTextColor?.trim()?.split(",")?.map { color ->
                        runCatching {
                            if (color.isBlank()) Color.WHITE else Color.parseColor(color.replace(" ", ""))
                        }.getOrElse { Color.WHITE }
                    } ?: listOf()
                return when {
                    colors.size == 1 -> {
                        listOf(colors.first(), colors.first())
                    }

                    colors.isEmpty() -> {
                        listOf(0xFFFFFF, 0xFFFFFF)
                    }

                    else -> {
                        colors
                    }
                }
            }

        /**
         * Same parsing as discountColorListForNA, but as Compose colors and with ComposeColor.White
         * for an absent value.
         */
        val discountColorListForCompose: List<ComposeColor>
            get() {
                val colors =
                    discountTextColor?.trim()?.split(",")?.map { color ->
                        val colorInt = runCatching {
                            if (color.isBlank()) Color.WHITE else Color.parseColor(color.replace(" ", ""))
                        }.getOrElse { Color.WHITE }
                        ComposeColor(colorInt)
                    } ?: listOf()
                // Because split always returns at least one piece, a non-null string is never
                // empty here. The empty branch is reached only when discountTextColor is null.
                val result = when {
                    colors.size == 1 -> {
                        listOf(colors.first(), colors.first())
                    }

                    colors.isEmpty() -> {
                        listOf(ComposeColor.White, ComposeColor.White)
                    }

                    else -> {
                        colors
                    }
                }
                return result
            }

        /**
         * Same rules as bgColorListForNA, applied to timingBackgroundColor.
         */
        val timingBackgroundColorListForNA: List<Int>
            get() {
                val colors =
                    timingBackgroundColor?.trim()?.split(",")?.map { color ->
                        runCatching {
                            if (color.isBlank()) Color.WHITE else Color.parseColor(color.replace(" ", ""))
                        }.getOrElse { Color.WHITE }
                    } ?: listOf()
                return when {
                    colors.size == 1 -> {
                        listOf(colors.first(), colors.first())
                    }

                    colors.isEmpty() -> {
                        listOf(0xFFFFFF, 0xFFFFFF)
                    }

                    else -> {
                        colors
                    }
                }
            }

        /**
         * Like discountColorListForCompose, a single color is doubled. A null string, however,
         * falls back to the fixed pair below instead of white.
         */
        val timingBackgroundColorListForCompose: List<ComposeColor>
            get() {
                val colors =
                    timingBackgroundColor?.trim()?.split(",")?.map { color ->
                        val colorInt = runCatching {
                            if (color.isBlank()) Color.WHITE else Color.parseColor(color.replace(" ", ""))
                        }.getOrElse { Color.WHITE }
                        ComposeColor(colorInt)
                    } ?: listOf()
                val result = when {
                    colors.size == 1 -> {
                        listOf(colors.first(), colors.first())
                    }

                    colors.isEmpty() -> {
                        // Unparseable pieces still become white. Only the null case uses this
                        // 0xff000000 pair.
                        listOf(ComposeColor(0xff000000), ComposeColor(0xff000000))
                    }

                    else -> {
                        colors
                    }
                }
                return result
            }
    }
}
