/*
 * Holds the list of collection nodes read from the "nodes" key. TabCollectionsSerializer encodes
 * it and reuses the list serializer kept lazily in the companion.
 */
package app.batch

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = TabCollectionsSerializer::class)
data class TabCollections(
    val nodes: List<CollectionNode>
) {
    companion object {
        // Child serializers by element index, created on first use
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CollectionNodeSerializer) }
        )
    }
}
