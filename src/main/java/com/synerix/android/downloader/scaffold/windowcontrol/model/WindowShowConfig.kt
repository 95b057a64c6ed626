/*
 * Holds per-popup display rules, with constructor defaults that leave the window enabled and every
 * count, interval and threshold at zero. A companion map holds built-in rules, keyed by the string
 * of each experiment key. Only seven keys have entries, so looking up any other key returns null.
 */
package com.synerix.android.downloader.scaffold.windowcontrol.model

import androidx.annotation.Keep
import app.experiment.ExperimentKey

/**
 * Keep stops code shrinkers from removing or renaming this class and its members.
 */
@Keep
data class WindowShowConfig(
    val enable: Boolean = true,              //开关
    val showUserIds: String? = null,         //具体哪些用户可以显示
    val showDays: Int = 0,                   //显示的持续天数
    val dailyTimes: Int = 0,                 //每日的实验组展示 次数
    val lifecycleTimes: Int = 0,             //生命周期内实验组展示 次数
    val customIntervalDaysConfig: CustomIntervalDaysConfig? = null,
    val customIntervalTimes: String? = null, //自定义 弹窗展示 间隔天数
    val userCloseIntervalDaysConfig: UserCloseIntervalDaysConfig? = null, //用户点击x 再展示
    val intervalTimes: Int = 0,              //每天展示次数的间隔
    val intervalDuration: Int = 0,           //间隔次数的时间：min
    val intervalDays: Int = 0,               //展示间隔天数
    val maxRangDays: Int = 0,                //展示的最大时间范围
    val showCountries: String? = null,       //在具体国家才展示
    val clearIntervalInfoOnRestart: Boolean = true, //是否每次冷启动时重置次数和间隔时间等信息
    val startThreshold: StartThreshold? = null,     //展示前的 时间 或者跨天数 阈值
    val startTimeMinThreshold: Int = 0,             //启动时间阈值（分钟）
    val dailyValidDurationMin: Int = 0,      //每日有效时间段： 分钟
) {
    /**
     * Default is built with mutableMapOf but typed as Map, so callers get a read-only view;
     * putting the same key twice would replace the earlier entry.
     */
    companion object {
        /**
         * JvmField exposes Default to Java callers as a static field rather than through a getter.
         */
        @JvmField
        val Default: Map<String, WindowShowConfig> = mutableMapOf<String, WindowShowConfig>().apply {
            // This entry sets clearIntervalInfoOnRestart to false, so it is the only built-in
            // entry that overrides the true default.
            put(
                ExperimentKey.SUBSCRIPTION_LAUNCH.key, WindowShowConfig(
                    showDays = 7, dailyTimes = 2, maxRangDays = 60,
                    clearIntervalInfoOnRestart = false,
                )
            )
            put(
                ExperimentKey.SUBSCRIPTION_AFTER_DOWNLOAD.key, WindowShowConfig(
                    dailyTimes = 1, intervalDuration = 5,
                    showDays = 7, maxRangDays = 60,
                    clearIntervalInfoOnRestart = true,
                    startThreshold = StartThreshold(daysWithNewVersion = 1, startTimeOld = true)
                )
            )
            // The custom interval is a comma-separated list of day counts, and the repeated 7s
            // stay as separate entries in the string.
            put(
                ExperimentKey.POST_NOTIFICATIONS.key, WindowShowConfig(
                    dailyTimes = 1,
                    customIntervalDaysConfig = CustomIntervalDaysConfig("1,2,3,7,7,7,14,30", true),
                    startThreshold = StartThreshold(daysWithNewVersion = 1, startTimeOld = true)
                )
            )
            // Only the user-close intervals are set here, so dailyTimes and the other counts stay
            // at 0.
            put(
                ExperimentKey.UP_DOWNLOAD_NOTIFICATION.key, WindowShowConfig(
                    userCloseIntervalDaysConfig = UserCloseIntervalDaysConfig("1,7,14,30", true)
                )
            )
            put(
                ExperimentKey.SCORE_DIALOG_FIVE_STAR.key, WindowShowConfig(
                    dailyTimes = 1, customIntervalDaysConfig = CustomIntervalDaysConfig("1,2,3,7,7,7,14,30", true)
                )
            )
            // The normal score dialog uses the fixed intervalDays value of 7 instead of a custom
            // day list.
            put(
                ExperimentKey.SCORE_DIALOG_NORMAL.key, WindowShowConfig(
                    dailyTimes = 1, intervalDays = 7
                )
            )

            // Apart from the key, only dailyTimes is set; every other field keeps its default.
            put(
                ExperimentKey.SHOW_CLOUD_BOX_AFTER_DOWNLOAD.key, WindowShowConfig(
                    dailyTimes = 2
                )
            )
        }
    }
}
