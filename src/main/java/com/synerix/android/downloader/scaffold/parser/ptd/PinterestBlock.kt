/*
 * Content block that may carry an image, a video, both or neither.
 */
package com.synerix.android.downloader.scaffold.parser.ptd

import androidx.annotation.Keep

@Keep
data class PinterestBlock(
    val image: ImageX?,
    val video: PinterestVideoBean?
)
