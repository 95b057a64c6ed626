package com.synerix.android.downloader.scaffold.windowcontrol.model

import androidx.annotation.Keep

/**
 * What must have happened before a window may show: at least [times] tries (counted only today
 * when [currentDay]), and, for a user updating from an older version ([startTimeOld]), at least
 * [daysWithNewVersion] days on the new version.
 */
@Keep
data class StartThreshold(
    val times: Int = 0,
    val currentDay: Boolean = false,
    val daysWithNewVersion: Int = 0,
    val startTimeOld: Boolean = false,
)
