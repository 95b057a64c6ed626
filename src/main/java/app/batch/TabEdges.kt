package app.batch

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = TabEdgesSerializer::class)
data class TabEdges(
    val edges: List<TabNodeParent>
) {
    // Kept out of the constructor so equals, hashCode and toString ignore it
    var pageId: String? = null

    companion object {
        // Child serializers by element index, created on first use
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TabNodeSerializer) },
            null
        )
    }
}
