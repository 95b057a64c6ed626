/*
 * Holds the icon and jump URLs for a floating web ad.
 */
package com.synerix.android.downloader.scaffold.common.advert.config

import androidx.annotation.Keep

@Keep
data class H5FloatingAdConfig(
    val iconUrl: String?,
    val jumpUrl: String?
) {
    /**
     * Null or empty fails, but whitespace such as " " still passes.
     */
    fun isValid(): Boolean {
        return !iconUrl.isNullOrEmpty() && !jumpUrl.isNullOrEmpty()
    }
}
