package com.synerix.android.downloader.scaffold.windowcontrol

import androidx.annotation.Keep
import com.synerix.android.downloader.scaffold.windowcontrol.model.WindowShowConfig
import timeutil.isToday
import java.text.SimpleDateFormat
import java.util.Date

@Keep
class WindowShowStatus(
    var windowType: String
) {

    var blockTime: Int = 0

    var currentDayTime: Int = 0

    var currentLifecycleTime: Int = 0

    var firstShowTime: Long = 0L

    var lastCloseTimeMillis: Long = 0L

    var lastShowTime: Long = 0L

    private var lastTryShowTime: Long = 0L

    var showDays: Long = 0L

    var showTimes: Int = 0

    var todayFirstShowTime: Long = 0L

    var todayFirstTryShowTime: Long = 0L

    var tryShowDays: Long = 0L

    var tryShowTimes: Int = 0

    var userCloseTime: Int = 0

    private var windowShowConfig: WindowShowConfig? = null

    /**
     * currentLifecycleTime resets on every call; currentDayTime survives only if the date of
     * lastShowTime matches today's yyyy-MM-dd string.
     */
    fun init(windowShowConfig: WindowShowConfig?) {
        this.windowShowConfig = windowShowConfig
        val format = SimpleDateFormat("yyyy-MM-dd")
        if (format.format(Date(lastShowTime)) != format.format(Date())) {
            currentDayTime = 0
        }
        currentLifecycleTime = 0
        if (windowShowConfig?.clearIntervalInfoOnRestart == true) {
            blockTime = 0
        }
        // tryShowTimes carries over only when startThreshold.currentDay is true, and then only
        // within the same day.
        if (windowShowConfig?.startThreshold?.currentDay != true) {
            tryShowTimes = 0
        } else {
            val tryFormat = SimpleDateFormat("yyyy-MM-dd")
            if (tryFormat.format(Date(lastTryShowTime)) != tryFormat.format(Date())) {
                tryShowTimes = 0
            }
        }
    }

    fun neverShowed() = lastShowTime <= 0L

    /**
     * blockTime drops by one per blocked attempt and never goes below 0; after onShow with
     * intervalTimes 3, three blocks bring it to 0.
     */
    fun onBlock() {
        val format = SimpleDateFormat("yyyy-MM-dd")
        if (format.format(Date(lastTryShowTime)) != format.format(Date())) {
            tryShowDays++
        }
        tryShowTimes++
        val now = System.currentTimeMillis()
        if (todayFirstTryShowTime <= 0L) {
            todayFirstTryShowTime = now
        }
        lastTryShowTime = now
        blockTime--
        if (blockTime < 0) {
            blockTime = 0
        }
    }

    fun onClose() {
        userCloseTime++
        lastCloseTimeMillis = System.currentTimeMillis()
    }

    fun onShow() {
        // This check must read lastTryShowTime before it is overwritten below.
        val format = SimpleDateFormat("yyyy-MM-dd")
        if (format.format(Date(lastTryShowTime)) != format.format(Date())) {
            tryShowDays++
        }
        tryShowTimes++
        val now = System.currentTimeMillis()
        if (todayFirstTryShowTime <= 0L) {
            todayFirstTryShowTime = now
        }
        if (todayFirstShowTime <= 0L) {
            todayFirstShowTime = now
        }
        lastTryShowTime = now
        if (firstShowTime <= 0L) {
            firstShowTime = now
        }
        lastShowTime = now
        // currentDayTime is 0 only before the day's first show, so showDays grows at most once per
        // day.
        if (currentDayTime == 0) {
            showDays++
        }
        showTimes++
        currentDayTime++
        currentLifecycleTime++
        blockTime = windowShowConfig?.intervalTimes ?: 0
    }

    fun refreshTodayData() {
        if (!lastShowTime.isToday()) {
            currentDayTime = 0
        }
        // Both first-of-day stamps clear together, keyed on the try stamp, which onShow always
        // sets as well.
        if (!todayFirstTryShowTime.isToday()) {
            todayFirstShowTime = 0L
            todayFirstTryShowTime = 0L
        }
        if (windowShowConfig?.startThreshold?.currentDay == true && !lastTryShowTime.isToday()) {
            tryShowTimes = 0
        }
    }
}
