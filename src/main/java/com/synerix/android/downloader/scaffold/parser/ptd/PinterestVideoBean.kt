/*
 * Video id plus its video_list entries, keyed by string.
 */
package com.synerix.android.downloader.scaffold.parser.ptd

import androidx.annotation.Keep

@Keep
data class PinterestVideoBean(
    val id: String,
    val video_list: Map<String, PinterestVideoInfoBean>
)
