/*
 * Describes a story pin's id, type, flags and pages; pages may be null and last_edited is untyped.
 */
package com.synerix.android.downloader.scaffold.parser.ptd

import androidx.annotation.Keep

@Keep
data class StoryPinData(
    val has_product_pins: Boolean,
    val id: String,
    val is_deleted: Boolean,
    val last_edited: Any,
    val mentioned_users: List<Any>,
    val page_count: Int,
    val pages: List<Page>?,
    val type: String
)
