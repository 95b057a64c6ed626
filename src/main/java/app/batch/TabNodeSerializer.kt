/*
 * Reads and writes TabNodeParent as a wrapper structure whose single required key, "node", holds a
 * TabNode encoded by TabNodeSerializer2. It is the element serializer of the edges list in
 * TabEdges, so each list entry in input is an object with a "node" key rather than a bare TabNode.
 * Decoding unwraps the key into a TabNodeParent, and encoding writes value.node back under the
 * same key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.batch

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TabNodeSerializer : GeneratedSerializer<TabNodeParent> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.android.now.batch.fb.data.TabNodeParent", this, 1).apply {
        addElement("node", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(TabNodeSerializer2)

    override fun deserialize(decoder: Decoder): TabNodeParent {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var tabNode: TabNode? = null
        var loop = true
        while (loop) {
            // Elements arrive until the decoder returns -1. Any index other than 0 cannot match
            // this one-element descriptor and throws UnknownFieldException.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> tabNode = compositeDecoder.decodeSerializableElement(descriptor, 0, TabNodeSerializer2, tabNode)
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Without a "node" key the wrapper is rejected with MissingFieldException rather than
        // built empty.
        return TabNodeParent(tabNode ?: throw MissingFieldException(listOf("node"), descriptor.serialName))
    }

    override fun serialize(encoder: Encoder, value: TabNodeParent) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, TabNodeSerializer2, value.node)
        compositeEncoder.endStructure(descriptor)
    }
}
