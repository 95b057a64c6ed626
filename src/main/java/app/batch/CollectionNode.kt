/*
 * Pairs an id with a tab key, serialized by CollectionNodeSerializer under the element name
 * tab_key.
 */
package app.batch

import kotlinx.serialization.Serializable

@Serializable(with = CollectionNodeSerializer::class)
data class CollectionNode(
    val id: String,
    val tabKey: String,
)
