/*
 * Holds a remotely configured start-up page and decides whether it applies now. isValid parses
 * both times with the pattern yyyy-M-d-H-m. It is true only when both parse to positive millis and
 * the current time lies between them, ends included.
 */
package com.synerix.android.downloader.scaffold.ui.feature.splash

import androidx.annotation.Keep
import dates.DateUtils

@Keep
data class PageConfig(
    val icon: String?,
    val title: String?,
    val subTitle: String?,
    val delaySeconds: Int?,

    /**
     * yyyy-M-d-H-m
     */
    val beginTime: String?,

    /**
     * yyyy-M-d-H-m
     */
    val endTime: String?
) {
    fun isValid(): Boolean {
        if (beginTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
            return false
        }
        val begin = DateUtils.parseToMillis(beginTime, "yyyy-M-d-H-m")
        val end = DateUtils.parseToMillis(endTime, "yyyy-M-d-H-m")
        if (begin <= 0 || end <= 0) {
            return false
        }
        val current = System.currentTimeMillis()
        return begin <= current && current <= end
    }
}
