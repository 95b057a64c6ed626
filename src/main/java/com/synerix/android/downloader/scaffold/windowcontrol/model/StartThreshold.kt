package com.synerix.android.downloader.scaffold.windowcontrol.model

import androidx.annotation.Keep

/**
 * The threshold a window must pass before it shows: at least [times] tries recorded, counted only
 * within the current day when [currentDay] is set.
 */
@Keep
data class StartThreshold(
    val daysWithNewVersion: Int = 0,
    val startTimeOld: Boolean = false,
    val currentDay: Boolean = false,
    val times: Int = 0,
)
