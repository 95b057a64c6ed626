/*
 * Serializable wrapper holding a required list of CollectionNode entries.
 */
package com.android.now.batch.fb.data

import kotlinx.serialization.Serializable

@Serializable
data class TabCollections(val nodes: List<CollectionNode>)
