package com.synerix.android.downloader.scaffold.windowcontrol.model

import androidx.annotation.Keep

/**
 * naturalDay defaults to true when not passed; intervalDays is held as a String.
 */
@Keep
data class UserCloseIntervalDaysConfig(
    val intervalDays: String,
    val naturalDay: Boolean = true
)
