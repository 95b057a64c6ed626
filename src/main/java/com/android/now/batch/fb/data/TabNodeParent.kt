/*
 * Wraps a single TabNode under a "node" key, which is the shape of each entry in TabEdges.edges.
 */
package com.android.now.batch.fb.data

import kotlinx.serialization.Serializable

@Serializable
data class TabNodeParent(val node: TabNode)
