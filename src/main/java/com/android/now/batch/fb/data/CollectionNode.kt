/*
 * Serializable pair of an id and a tab key, both required when decoding.
 */
package com.android.now.batch.fb.data

import kotlinx.serialization.Serializable

@Serializable
data class CollectionNode(
    val id: String,
    val tabKey: String,
)
