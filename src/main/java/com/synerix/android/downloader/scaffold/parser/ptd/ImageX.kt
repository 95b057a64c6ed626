/*
 * Image entry with a dominant colour and optional string-keyed image variants.
 */
package com.synerix.android.downloader.scaffold.parser.ptd

import androidx.annotation.Keep

@Keep
data class ImageX(
    val dominant_color: String,
    val images: Map<String, PinterestImageBean>?
)
