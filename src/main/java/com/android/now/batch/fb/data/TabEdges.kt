package com.android.now.batch.fb.data

import kotlinx.serialization.Serializable

/**
 * pageId is still serialized; input without it leaves it null.
 */
@Serializable
data class TabEdges
    (val edges: List<TabNodeParent>) {
    // Kept out of the constructor so it is not part of equals, hashCode, toString or copy
    var pageId: String? = null
}
