/*
 * Converts TabEdges to and from a structure with a required "edges" list of TabNodeParent values
 * and an optional, nullable "pageId" string. Because pageId is a mutable property outside the
 * constructor, reading collects both values first, constructs the object from edges and then sets
 * pageId on it. Writing always emits edges but may drop pageId, so a reader must cope with it
 * being absent, which the optional flag in the descriptor allows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.batch

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TabEdgesSerializer : GeneratedSerializer<TabEdges> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.android.now.batch.fb.data.TabEdges", this, 2).apply {
        addElement("edges", false)
        addElement("pageId", true)
    }

    /**
     * Index 1 of the companion array is null, so the nullable String serializer is built here
     * rather than taken from it.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(TabEdges.Companion.serializers[0]!!.value, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): TabEdges {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = TabEdges.Companion.serializers
        var list: List<TabNodeParent>? = null
        var str: String? = null
        var loop = true
        while (loop) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> list = compositeDecoder.decodeSerializableElement(descriptor, 0, childSerializers[0]!!.value as KSerializer<List<TabNodeParent>>, list)
                1 -> str = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), str)
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // A missing "edges" key throws MissingFieldException, while a missing "pageId" just leaves
        // it null.
        return TabEdges(list ?: throw MissingFieldException(listOf("edges"), descriptor.serialName)).apply { pageId = str }
    }

    override fun serialize(encoder: Encoder, value: TabEdges) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, TabEdges.Companion.serializers[0]!!.value as KSerializer<List<TabNodeParent>>, value.edges)
        // A null pageId is skipped unless the format asks for defaults. With Json, that follows
        // its encodeDefaults setting.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.pageId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.pageId)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
