package com.synerix.android.downloader.scaffold.parser.ptd

import androidx.annotation.Keep
import media.MediaType2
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
     * Both mime fields are left empty, and a missing duration becomes 0L.
     */
    fun asPostVariant(mediaType: MediaType2): PostVariantEntity {
        return PostVariantEntity(
            media = url,
            mediaMime = "",
            thumbnail = thumbnail,
            thumbnailMime = "",
            mediaType,
            width,
            height,
            duration2 = duration ?: 0L,
        )
    }
}
