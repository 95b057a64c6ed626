/*
 * Serializable paging marker; endCursor may be missing or null, but hasNextPage is required.
 */
package com.android.now.batch.fb.data

import kotlinx.serialization.Serializable

@Serializable
data class PageInfo(
    val endCursor: String? = null,
    val hasNextPage: Boolean
)
