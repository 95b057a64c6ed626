/*
 * Groups nullable full-screen ad settings, so any reader needs its own fallback whenever a value
 * is absent.
 */
package com.synerix.android.downloader.scaffold.common.advert.config

import androidx.annotation.Keep

@Keep
data class FullScreenAdConfig(
    val dailyTimes: Int?,

    val interval: Int?,
    val timeoutSeconds: Int?,
    val adType: String?,

    val delayShowAd: Boolean?
)
