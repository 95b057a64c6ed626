/*
 * Parsed response wrapper; fromUrl is a mutable extra field kept alongside the identifier and
 * response.
 */
package com.synerix.android.downloader.scaffold.parser.ptd

import androidx.annotation.Keep

@Keep
data class PinterestBean(
    val request_identifier: String?,
    val resource_response: PinterestInfo?,
    var fromUrl: String? = null
)
