/*
 * Holds nullable ad limit counts and a cooling length in seconds; @Keep stops R8 from stripping or
 * renaming it.
 */
package com.synerix.android.downloader.scaffold.common.advert.config

import androidx.annotation.Keep

@Keep
data class AdCoolingBean(
    val totalTimes: Int?,
    val dailyTimes: Int?,
    val coolingTimes: Int?,
    val coolingSeconds: Long?
)
