package com.synerix.android.downloader.scaffold.parser.ptd

import android.net.Uri
import androidx.annotation.Keep
import app.post.PostVariantEntity
import qp.a_2

@Keep
data class PinterestImageBean(
    val height: Int,
    val url: String,
    val width: Int
) {
    fun asPostVariant(): PostVariantEntity {
        // Media type is derived from the file extension of the url's last path segment
        val lastPathSegment = Uri.parse(url).lastPathSegment
        // A url with no path segment, or an unparsable one, falls back to a_2.l.
        val type: a_2 = if (lastPathSegment == null) {
            a_2.l
        } else {
            // The fallback makes a dotless segment compare whole, e.g. "photo.jpg" gives "jpg" but
            // "photo" gives "photo".
            when (lastPathSegment.substringAfterLast(".", lastPathSegment)) {
                a_2.o.b -> a_2.o
                a_2.p.b -> a_2.n
                else -> a_2.l
            }
        }
        return PostVariantEntity(
            viewUrl = url,
            externalUrl = "",
            downloadUrl = url,
            mimeType = "",
            type = type,
            width = width,
            height = height,
            duration = 0L,
        )
    }
}
