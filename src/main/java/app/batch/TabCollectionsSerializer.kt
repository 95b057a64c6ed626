/*
 * Converts TabCollections to and from a structure with one required element, "nodes", whose value
 * is a list of collection nodes. Both directions take the list serializer from TabCollections'
 * companion array, so it is built on first use and shared with childSerializers. Reading loops
 * over whatever element indexes the decoder reports, in any order, and builds the object only
 * after the structure is closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.batch

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TabCollectionsSerializer : GeneratedSerializer<TabCollections> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.android.now.batch.fb.data.TabCollections", this, 1).apply {
        addElement("nodes", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(TabCollections.Companion.serializers[0].value)

    override fun deserialize(decoder: Decoder): TabCollections {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = TabCollections.Companion.serializers
        var list: List<CollectionNode>? = null
        var loop = true
        // The decoder yields element indexes in input order until it returns -1 to mark the end. A
        // repeated "nodes" key passes the list read so far back as the previous value.
        while (loop) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> list = compositeDecoder.decodeSerializableElement(descriptor, 0, childSerializers[0].value as KSerializer<List<CollectionNode>>, list)
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // An absent "nodes" key leaves list null, so decoding fails with MissingFieldException
        // naming that key and this descriptor's serial name instead of building an object.
        return TabCollections(list ?: throw MissingFieldException(listOf("nodes"), descriptor.serialName))
    }

    override fun serialize(encoder: Encoder, value: TabCollections) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, TabCollections.Companion.serializers[0].value as KSerializer<List<CollectionNode>>, value.nodes)
        compositeEncoder.endStructure(descriptor)
    }
}
