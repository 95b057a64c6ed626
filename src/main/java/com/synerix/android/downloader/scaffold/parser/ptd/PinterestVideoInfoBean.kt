/*
 * Holds one video rendition's size, duration, thumbnail and link, and turns it into a
 * PostVariantEntity for a caller-chosen media type; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.synerix.android.downloader.scaffold.parser.ptd

import androidx.annotation.Keep
import com.google.common.net.MediaType
import app.post.PostVariantEntity

@Keep
data class PinterestVideoInfoBean(
    val duration: Long?,
    val height: Int,
    val thumbnail: String,
    val url: String,
    val width: Int,
) {
    /**
     * The origin and parent URLs are left empty, and a null duration becomes 0L.
     */
    fun asPostVariant(mediaType: MediaType): PostVariantEntity {
        return PostVariantEntity(
            resourceUrl = url,
            originUrl = "",
            thumbnailUrl = thumbnail,
            parentUrl = "",
            mediaType,
            width,
            height,
            durationMs = duration ?: 0L,
        )
    }
}
