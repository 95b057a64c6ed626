/*
 * Decides, per window key, whether a promo window may be shown, and records show and block events
 * for it. shouldShow loads the saved WindowShowStatus through a blocking read from recorder and
 * runs it against the WindowShowConfig held in configs. The checks are nested, so each one runs
 * only if every earlier check passed, and the first failure leaves the result false. recordShow
 * and recordBlock load the same status, change it, and save it on GlobalScope without waiting.
 * canShowWithRefresh refreshes the day's data and repeats only the two minute-based checks.
 * configs and currentUserId are shared state and must be filled in before any decision is made.
 */
package app.window

import app.logging.SpLogger
import app.logging.SpLoggerInterface
import app.ui.getSimCountryCode
import app.core3.windowConfigDataStore
import app.experiment.ExperimentKey
import com.google.gson.Gson
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.windowcontrol.WindowShowStatus
import com.synerix.android.downloader.scaffold.windowcontrol.model.WindowShowConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Decides whether promo windows may show and records show / block events.
 */
internal object WindowShowGate {

    /** Current user id, matched against [WindowShowConfig.showUserIds]. */
    @JvmField
    var currentUserId: String = ""

    /**
     * Built once on first use. Every check reaches it through getEventLogger and passes its
     * message as a lambda.
     */
    private val gateLogger: SpLoggerInterface by lazy {
        SpLogger()
    }

    /**
     * Keyed by ExperimentKey.key. A missing entry makes shouldShow return true and
     * canShowWithRefresh return false, and getStatus then receives a null config.
     */
    val configs = mutableMapOf<String, WindowShowConfig>()

    /**
     * Created lazily on the first status read or record call, so AppContextHolder.appContext must
     * already be set by then.
     */
    internal val recorder: WindowStatusStore by lazy {
        WindowStatusStore(AppContextHolder.appContext.windowConfigDataStore, Gson())
    }

    private val ioScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    fun getRecorder(): WindowStatusStore = recorder

    /**
     * Checks run in a fixed order: enable, users, showDays, dailyTimes, intervalDuration,
     * blockTime, maxRangDays, countries, startThreshold, start-minute threshold, daily valid
     * duration, intervalDays, lifecycleTimes, customIntervalTimes, customIntervalDaysConfig and
     * userCloseIntervalDaysConfig.
     */
    fun shouldShow(windowType: ExperimentKey): Boolean {
        // The status is read before the config lookup, so the blocking store read happens even
        // when no config exists.
        val showTime = getWindowShowStatus(windowType)
        val config = configs[windowType.key]

        if (config == null) {
            getEventLogger().log {
                "未找到弹窗配置，默认允许显示"
            }
            // With no config, every limit is skipped and the window is allowed.
            return true
        }

        // Stays false unless the chain reaches the customIntervalDaysConfig step, which is the
        // only place it is assigned.
        var result = false
        val enable = config.enable
        getEventLogger().log { "window enable = $enable" }
        if (enable) {
            val showUserIds = config.showUserIds
            // A null or blank list lets every user through.
            val allow = if (showUserIds.isNullOrBlank()) {
                getEventLogger().log { "用户配置为空, 默认允许所有用户" }
                true
            } else {
                // Only the whole list is trimmed and lowercased before the split. currentUserId
                // is lowercased and has to equal one entry exactly.
                val userIds = showUserIds.lowercase().trim().split(",")
                // For example, the list "u1,u2" with currentUserId "U2" gives "u2", which matches
                // an entry and passes.
                val check = currentUserId.lowercase() in userIds
                getEventLogger().log { "用户检查 $check" }
                check
            }
            if (allow) {
                // A showDays of zero or less turns this limit off. With showDays 3, a stored
                // showDays of 2 passes and 3 fails.
                val showDaysAllowed = config.showDays <= 0 || showTime.showDays < config.showDays
                getEventLogger().log { "允许显示的天数 $showDaysAllowed" }
                if (showDaysAllowed) {
                    // A dailyTimes of zero or less turns this limit off. Otherwise the stored
                    // currentDayTime must still be below it.
                    val dailyTimesAllowed = config.dailyTimes <= 0 || showTime.currentDayTime < config.dailyTimes
                    getEventLogger().log { "每天展示次数限制检查 $dailyTimesAllowed" }
                    if (dailyTimesAllowed) {
                        // Milliseconds since lastShowTime. If the window has never been shown,
                        // this is the time since whatever lastShowTime the status holds.
                        val elapsed = System.currentTimeMillis() - showTime.lastShowTime
                        // intervalDuration is in seconds and the comparison is strict. With 60,
                        // more than 60000 ms must have passed since the last show.
                        val intervalAllowed = config.intervalDuration <= 0 || elapsed > config.intervalDuration * 1000
                        getEventLogger().log { "间隔时长检查 intervalDuration = ${config.intervalDuration}, $intervalAllowed" }
                        if (intervalAllowed) {
                            // Any positive blockTime in the status blocks the window, whatever its
                            // size.
                            val blockTimeAllowed = showTime.blockTime <= 0
                            getEventLogger().log { "展示限制检查 $blockTimeAllowed" }
                            if (blockTimeAllowed) {
                                // Skipped for a window that has never been shown and when
                                // maxRangDays is zero or less. Otherwise, 7 days allows up to
                                // 604800000 ms after firstShowTime.
                                val startTimeAllow = if (showTime.neverShowed() || config.maxRangDays <= 0) {
                                    true
                                } else {
                                    val diff = System.currentTimeMillis() - showTime.firstShowTime
                                    diff <= config.maxRangDays.toDuration(DurationUnit.DAYS).inWholeMilliseconds
                                }
                                getEventLogger().log { "最大时常限制检查 $startTimeAllow" }
                                if (startTimeAllow) {
                                    val allowedCountries = config.showCountries
                                    val passCountryCheck = if (allowedCountries.isNullOrBlank()) {
                                        getEventLogger().log { "国家配置为空，默认允许所有国家" }
                                        true
                                    } else {
                                        // The SIM country code is lowercased and must equal one
                                        // comma-separated entry. A null or blank showCountries
                                        // allows every country.
                                        val countries = allowedCountries.lowercase().trim().split(",")
                                        //即将要显示的弹窗所在国家code
                                        val provideCountryCode = getSimCountryCode().lowercase()
                                        val check = provideCountryCode in countries
                                        getEventLogger().log { "国家检查 $check" }
                                        check
                                    }
                                    if (passCountryCheck) {
                                        val startThreshold = config.startThreshold
                                        // Without a startThreshold this passes. With times 3, the
                                        // stored tryShowTimes must be at least 3.
                                        val startThresholdCheck = if (startThreshold != null) {
                                            val tryShowTimes = showTime.tryShowTimes
                                            val times = startThreshold.times
                                            getEventLogger().log { "start_threshold 检查 tryShowTimes = ${showTime.tryShowTimes}, times = $times" }
                                            tryShowTimes >= times
                                        } else {
                                            true
                                        }
                                        // && short-circuits from left to right. Passing true to
                                        // checkDailyValidDuration lets the window through when
                                        // nothing was shown today.
                                        if (startThresholdCheck && checkStartTimeThreshold(showTime, config) && checkDailyValidDuration(showTime, config, true)) {
                                            val lastShowTime = System.currentTimeMillis() - showTime.lastShowTime
                                            // intervalDays is turned into milliseconds. Unlike
                                            // intervalDuration, this uses >=, so an intervalDays
                                            // of 0 passes as long as the elapsed time is not
                                            // negative.
                                            val intervalDays = config.intervalDays.toDuration(DurationUnit.DAYS).inWholeMilliseconds
                                            val intervalDaysAllowed = lastShowTime >= intervalDays
                                            getEventLogger().log { "两次显示的时间间隔限制检查 $intervalDaysAllowed" }
                                            if (intervalDaysAllowed) {
                                                // A lifecycleTimes of zero or less turns the
                                                // total-count limit off. Otherwise
                                                // currentLifecycleTime must still be below it.
                                                val lifecycleTimeAllowed = config.lifecycleTimes <= 0 || showTime.currentLifecycleTime < config.lifecycleTimes
                                                getEventLogger().log { "展示总次数限制检查 $lifecycleTimeAllowed" }
                                                if (lifecycleTimeAllowed) {
                                                    // customIntervalTimes is a comma list of gaps
                                                    // counted in tryShowTimes. Entries that are not
                                                    // numbers are dropped before the walk.
                                                    val customIntervalTimesAllowed = if (config.customIntervalTimes.isNullOrBlank()) {
                                                        getEventLogger().log { "无自定义间隔重置" }
                                                        true
                                                    } else {
                                                        val intervals = config.customIntervalTimes!!.lowercase().trim().split(",")
                                                            .mapNotNull { it.toIntOrNull() }
                                                        var currentCount = 0
                                                        var last = 0
                                                        var reachedAllowed: Boolean? = null

                                                        // Each group g moves the allowed position forward by
                                                        // g+1, starting from 0. For "1,2" the allowed
                                                        // tryShowTimes are 0, 2, 5, and after that 8, 11 and
                                                        // so on, repeating the last gap. For example,
                                                        // tryShowTimes 5 ends the loop at 5 and passes,
                                                        // while 3 ends at 5 and fails.
                                                        for (i in intervals.indices) {
                                                            // Stops at the first position that reaches
                                                            // tryShowTimes. The check passes only if that
                                                            // position lands on it exactly.
                                                            if (currentCount >= showTime.tryShowTimes) {
                                                                reachedAllowed = currentCount == showTime.tryShowTimes
                                                                break
                                                            }
                                                            val group = intervals[i]
                                                            currentCount += group + 1
                                                            // last is set only when the final group is used, so
                                                            // it stays 0 if the loop breaks early or the parsed
                                                            // list is empty.
                                                            if (i == intervals.size - 1) {
                                                                last = group
                                                            }
                                                        }
                                                        if (reachedAllowed != null) {
                                                            getEventLogger().log { "自定义间隔次数检查 $reachedAllowed" }
                                                            reachedAllowed
                                                        } else if (last == 0) {
                                                            getEventLogger().log { "配置数字为0, 默认允许显示 $intervals" }
                                                            true
                                                        } else if (last < 0) {
                                                            getEventLogger().log { "最后一个配置数字为 -1, 默认不允许显示 $intervals" }
                                                            false
                                                        } else {
                                                            // Keeps adding the last gap. For "1,2" and
                                                            // tryShowTimes 8, positions run 5 to 8 and pass,
                                                            // while 7 jumps to 8 and fails.
                                                            while (currentCount < showTime.tryShowTimes) {
                                                                currentCount += (last + 1)
                                                            }
                                                            val allowed = currentCount == showTime.tryShowTimes
                                                            getEventLogger().log { "自定义间隔次数检查 $allowed" }
                                                            allowed
                                                        }
                                                    }
                                                    if (customIntervalTimesAllowed) {
                                                        val customIntervalDaysConfig = config.customIntervalDaysConfig
                                                        // Only this step assigns result. A null config or
                                                        // blank intervalDays sets it to true.
                                                        result = if (customIntervalDaysConfig != null && customIntervalDaysConfig.intervalDays.isNotBlank()) {
                                                            val list = config.customIntervalDaysConfig!!.intervalDays.lowercase().trim().split(",")
                                                                .mapNotNull { it.toIntOrNull() }
                                                            // A list with no numeric entries is treated as a
                                                            // config error and allows the window.
                                                            if (list.isEmpty()) {
                                                                getEventLogger().log { "自定义配置错误, 默认允许显示" }
                                                                true
                                                            } else if (!config.customIntervalDaysConfig!!.naturalDay) {
                                                                var currentDays = 0L
                                                                var lastIntervalDays = 0
                                                                var customIntervalDaysAllowed: Boolean? = null

                                                                // For "0,1" the allowed tryShowDays are 0, 1, 3, and
                                                                // after that 5, 7 and so on. For example,
                                                                // tryShowDays 3 stops at 3 and passes.
                                                                for (i in list.indices) {
                                                                    if (currentDays >= showTime.tryShowDays) {
                                                                        customIntervalDaysAllowed = currentDays == showTime.tryShowDays
                                                                        break
                                                                    }
                                                                    currentDays += list[i] + 1L
                                                                    if (i == list.size - 1) {
                                                                        lastIntervalDays = list[i]
                                                                    }
                                                                }
                                                                if (customIntervalDaysAllowed != null) {
                                                                    getEventLogger().log { "自定义两次展示间隔天数检查 $customIntervalDaysAllowed" }
                                                                    customIntervalDaysAllowed
                                                                } else {
                                                                    when {
                                                                        // 兜底策略
                                                                        lastIntervalDays == 0 -> {
                                                                            getEventLogger().log { "配置数字为0, 默认允许显示 $list" }
                                                                            true
                                                                        }

                                                                        // 兜底策略, 后续倍数都用上一个数字
                                                                        lastIntervalDays > 0 -> {
                                                                            // A positive final entry repeats in steps of
                                                                            // lastIntervalDays+1 until currentDays reaches or
                                                                            // passes tryShowDays.
                                                                            while (currentDays < showTime.tryShowDays) {
                                                                                currentDays += (lastIntervalDays + 1)
                                                                            }
                                                                            val allowed = currentDays == showTime.tryShowDays
                                                                            getEventLogger().log { "自定义两次展示间隔天数检查 $allowed" }
                                                                            allowed
                                                                        }

                                                                        // 禁用所有
                                                                        else -> {
                                                                            getEventLogger().log { "最后一个配置数字为 -1, 默认不允许显示 $list" }
                                                                            false
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                // 自然日模式: 计算上一次 showTime 的日期与当前日期的差值
                                                                if (showTime.showTimes <= 0 || showTime.lastShowTime <= 0L) {
                                                                    getEventLogger().log { "无历史展示记录, 默认允许显示" }
                                                                    true
                                                                } else {
                                                                    // showTimes is 1-based here. For the list "1,3",
                                                                    // showTimes 1 uses 1 day, and showTimes 2 or any
                                                                    // higher count uses 3.
                                                                    val lastDays = if (showTime.showTimes > list.size) {
                                                                        // 大于列表大小, 默认取列表最后一个配置
                                                                        list.last()
                                                                    } else {
                                                                        list[showTime.showTimes - 1]
                                                                    }
                                                                    // A negative entry blocks. Otherwise the gap is
                                                                    // strict, so 3 days needs more than 259200000 ms.
                                                                    if (lastDays >= 0) {
                                                                        val diff = System.currentTimeMillis() - showTime.lastShowTime
                                                                        val allowed = diff > lastDays * 86400 * 1000L
                                                                        getEventLogger().log { "自定义自然日间隔检查 $allowed, lastDays = $lastDays" }
                                                                        allowed
                                                                    } else {
                                                                        getEventLogger().log { "配置数字为 -1, 默认不允许显示 lastDays = $lastDays" }
                                                                        false
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            getEventLogger().log { "自定义配置为空, 默认允许显示" }
                                                            true
                                                        }

                                                        // Runs only when the day-interval step passed, and
                                                        // then overwrites result with its own verdict.
                                                        if (result) {
                                                            val userCloseConfig = config.userCloseIntervalDaysConfig
                                                            result = if (userCloseConfig != null && userCloseConfig.intervalDays.isNotBlank()) {
                                                                val list = config.userCloseIntervalDaysConfig!!.intervalDays.lowercase().trim().split(",")
                                                                    .mapNotNull { it.toIntOrNull() }
                                                                if (list.isEmpty()) {
                                                                    getEventLogger().log { "自定义用户关闭配置错误, 默认允许显示" }
                                                                    true
                                                                } else {
                                                                    // With no recorded close count or close time, the
                                                                    // close limit does not apply.
                                                                    if (showTime.userCloseTime <= 0 || showTime.lastCloseTimeMillis <= 0L) {
                                                                        // 无关闭记录默认允许显示
                                                                        getEventLogger().log { "无关闭历史, 默认允许显示" }
                                                                        true
                                                                    } else {
                                                                        // Indexed by userCloseTime the same way as in
                                                                        // natural-day mode. For "0,7", one close only needs
                                                                        // more than 0 ms, and two or more closes need more
                                                                        // than 7 days since lastCloseTimeMillis.
                                                                        val lastDays = if (showTime.userCloseTime > list.size) {
                                                                            // 大于列表大小, 默认取列表最后一个配置
                                                                            list.last()
                                                                        } else {
                                                                            list[showTime.userCloseTime - 1]
                                                                        }
                                                                        // A negative entry blocks the window for as long as
                                                                        // this close count stays the same.
                                                                        if (lastDays < 0) {
                                                                            getEventLogger().log { "配置数字为-1 lastDays = $lastDays" }
                                                                            false
                                                                        } else {
                                                                            val diff = System.currentTimeMillis() - showTime.lastCloseTimeMillis
                                                                            val allow = diff > lastDays * 86400 * 1000L
                                                                            getEventLogger().log { "自定义用户关闭配置检查 $allow, lastDays = $lastDays" }
                                                                            allow
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                getEventLogger().log { "用户关闭配置为空, 默认允许显示" }
                                                                true
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Logs the final verdict, including when an early check failed and result is still false.
        getEventLogger().log { "$windowType 是否可以显示: $result" }
        return result
    }

    fun getEventLogger(): SpLoggerInterface = gateLogger

    /**
     * Blocks the calling thread until the store answers. The config may be null, and !! throws if
     * getStatus returns null. shouldShow, both record methods and canShowWithRefresh all read
     * through here.
     */
    fun getWindowShowStatus(
        windowType: ExperimentKey,
    ): WindowShowStatus = runBlocking(EmptyCoroutineContext) {
        recorder.getStatus(windowType, configs[windowType.key])!!
    }

    /**
     * Changes the loaded status through onBlock, then saves it in a coroutine. The method returns
     * before the save finishes.
     */
    fun recordBlock(windowType: ExperimentKey) {
        getEventLogger().log { "$windowType 记录block事件" }
        val showTime = getWindowShowStatus(windowType)
        showTime.onBlock()
        GlobalScope.launch {
            recorder.saveStatus(showTime)
        }
    }

    /**
     * Same flow as recordBlock but with onShow. A read made right after this call may run before
     * the save has completed.
     */
    fun recordShow(windowType: ExperimentKey) {
        getEventLogger().log { "$windowType 记录show事件" }
        val showTime = getWindowShowStatus(windowType)
        showTime.onShow()
        GlobalScope.launch {
            recorder.saveStatus(showTime)
        }
    }

    /**
     * start_time_min_threshold: 当日首次试水后需经过配置的分钟数才允许显示。
     */
    fun checkStartTimeThreshold(
        status: WindowShowStatus,
        config: WindowShowConfig,
    ): Boolean {
        // A startTimeMinThreshold of zero or less turns this check off.
        if (config.startTimeMinThreshold <= 0) {
            getEventLogger().log { "未设置 start_time_min_threshold, 默认允许显示" }
            return true
        }
        val currentTime = System.currentTimeMillis()
        // Unlike checkDailyValidDuration, having no try today always fails here.
        if (status.todayFirstTryShowTime <= 0L) {
            getEventLogger().log { "无当日试水记录, 不允许显示" }
            return false
        }
        // The threshold is in minutes. With 30, a first try at time T allows the window from
        // T+1800000 ms onward.
        val allow = currentTime - status.todayFirstTryShowTime >= config.startTimeMinThreshold.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
        // A positive value is the number of milliseconds still to wait. It is only logged.
        val diff = config.startTimeMinThreshold.toDuration(DurationUnit.MINUTES).inWholeMilliseconds - (currentTime - status.todayFirstTryShowTime)
        getEventLogger().log { "start_time_min_threshold 检查 $allow, diff = $diff, currentTime = $currentTime" }
        return allow
    }

    /**
     * daily_valid_duration_min: 当日首次展示后在配置的分钟数内允许显示。
     */
    fun checkDailyValidDuration(status: WindowShowStatus, config: WindowShowConfig, allowWhenNoFirstShow: Boolean): Boolean {
        // A dailyValidDurationMin of zero or less turns this check off.
        if (config.dailyValidDurationMin <= 0) {
            getEventLogger().log { "未配置 daily_valid_duration_min, 默认允许显示" }
            return true
        }
        // With no show today, the caller's flag decides. shouldShow passes true, and
        // canShowWithRefresh passes its own flag.
        if (status.todayFirstShowTime <= 0L) {
            return if (allowWhenNoFirstShow) {
                getEventLogger().log { "无当日单次展示记录, 默认允许试水" }
                true
            } else {
                getEventLogger().log { "无当日单次展示记录, 不允许显示" }
                false
            }
        }
        val currentTime = System.currentTimeMillis()
        val diff = currentTime - status.todayFirstShowTime
        // The bound is inclusive. With 60, shows are allowed up to 3600000 ms after today's first
        // show.
        val allow = diff <= config.dailyValidDurationMin.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
        getEventLogger().log { "daily_valid_duration_min 检查 $allow, currentTime = $currentTime" }
        return allow
    }

    /**
     * 刷新当日数据后检查 start_time_min_threshold 与 daily_valid_duration_min。
     */
    fun canShowWithRefresh(windowType: ExperimentKey, allowUnconfirmedDaily: Boolean): Boolean {
        // refreshTodayData is applied only to this loaded status. This method does not save it.
        val status = getWindowShowStatus(windowType)
        // 重置每日数据
        status.refreshTodayData()
        // A missing config fails here, unlike in shouldShow, where it allows the window.
        val config = configs[windowType.key] ?: return false
        // Only the two minute-based checks run. All the other limits in shouldShow are not
        // rechecked.
        return checkStartTimeThreshold(status, config) && checkDailyValidDuration(status, config, allowUnconfirmedDaily)
    }
}
