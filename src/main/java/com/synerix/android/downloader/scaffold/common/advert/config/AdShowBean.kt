/*
 * Pairs an ad id with its placement, and its mutable isShow flag starts true.
 */
package com.synerix.android.downloader.scaffold.common.advert.config

import androidx.annotation.Keep

@Keep
data class AdShowBean(
    val adId: String?,
    val placement: String,
    var isShow: Boolean = true
)
