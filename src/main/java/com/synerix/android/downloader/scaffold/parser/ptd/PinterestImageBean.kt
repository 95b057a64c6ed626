package com.synerix.android.downloader.scaffold.parser.ptd

import android.net.Uri
import androidx.annotation.Keep
import app.post.PostVariantEntity
import com.google.common.net.MediaType

@Keep
data class PinterestImageBean(
    val height: Int,
    val url: String,
    val width: Int
) {
    fun asPostVariant(): PostVariantEntity {
        // Media type is derived from the file extension of the url's last path segment
        val lastPathSegment = Uri.parse(url).lastPathSegment
        // A url with no path segment, or an unparsable one, falls back to any image type.
        val type: MediaType = if (lastPathSegment == null) {
            MediaType.ANY_IMAGE_TYPE
        } else {
            // The fallback makes a dotless segment compare whole, e.g. "photo.jpg" gives "jpg" but
            // "photo" gives "photo".
            when (lastPathSegment.substringAfterLast(".", lastPathSegment)) {
                MediaType.GIF.subtype() -> MediaType.GIF
                MediaType.MP4_VIDEO.subtype() -> MediaType.ANY_VIDEO_TYPE
                else -> MediaType.ANY_IMAGE_TYPE
            }
        }
        return PostVariantEntity(
            resourceUrl = url,
            originUrl = "",
            thumbnailUrl = url,
            parentUrl = "",
            mediaType = type,
            width = width,
            height = height,
            durationMs = 0L,
        )
    }
}
