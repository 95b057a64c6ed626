/*
 * Maps TabNode to an eight-key structure whose key names differ from the property names, for
 * example displayable_count for count and all_collections for allCollections. Decoding records
 * each key it sees as one bit in a mask, checks after the structure closes that all eight were
 * present, and only then constructs the TabNode. The nested all_collections value goes through
 * TabCollectionsSerializer. Encoding writes the same eight keys in index order, nulls included, so
 * its output has every key this decoder requires.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.batch

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TabNodeSerializer2 : GeneratedSerializer<TabNode> {
    /**
     * The element order here fixes the indexes used by childSerializers, deserialize and
     * serialize. Reordering one without the others would swap fields.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.android.now.batch.fb.data.TabNode", this, 8).apply {
        addElement("displayable_count", false)
        addElement("name", false)
        addElement("section_type", false)
        addElement("tab_key", false)
        addElement("tracking", false)
        addElement("url", false)
        addElement("all_collections", false)
        addElement("id", false)
        // The JsonIgnoreUnknownKeys annotation lets Json skip keys outside these eight for this
        // class, even when the Json instance does not ignore unknown keys.
        pushClassAnnotation(JsonIgnoreUnknownKeys())
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer(), String.serializer(), String.serializer(), TabCollectionsSerializer, String.serializer())

    override fun deserialize(decoder: Decoder): TabNode {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit n of seen is set once element n has been read, so all eight together give 0xff.
        var seen = 0
        var num: Int? = null
        var str: String? = null
        var str2: String? = null
        var str3: String? = null
        var str4: String? = null
        var str5: String? = null
        var tabCollections: TabCollections? = null
        var str6: String? = null
        var loop = true
        while (loop) {
            when (val elementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    // A JSON null here still counts as present: the value stays null but bit 0x01
                    // is set.
                    num = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), num)
                    seen = seen or 0x01
                }
                1 -> {
                    str = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), str)
                    seen = seen or 0x02
                }
                2 -> {
                    str2 = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 0x04
                }
                3 -> {
                    str3 = compositeDecoder.decodeStringElement(descriptor, 3)
                    seen = seen or 0x08
                }
                4 -> {
                    str4 = compositeDecoder.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    str5 = compositeDecoder.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    tabCollections = compositeDecoder.decodeSerializableElement(descriptor, 6, TabCollectionsSerializer, tabCollections)
                    seen = seen or 0x40
                }
                7 -> {
                    str6 = compositeDecoder.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Every element is required, the nullable ones included
        if ((seen and 0xff) != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // For example, if "name" is absent, seen is 0xfd, the check above reports that element
        // through throwMissingFieldException, and this line is never reached. Once all bits are
        // set, each !! operand has been assigned a non-null value, since decodeStringElement and
        // decodeSerializableElement return non-null results.
        return TabNode(num, str, str2!!, str3!!, str4!!, str5!!, tabCollections!!, str6!!)
    }

    override fun serialize(encoder: Encoder, value: TabNode) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Count and name are written even when null, as explicit nulls, because the decoder treats
        // an absent key as missing.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.count)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
        compositeEncoder.encodeStringElement(descriptor, 2, value.sectionType)
        compositeEncoder.encodeStringElement(descriptor, 3, value.tabKey)
        compositeEncoder.encodeStringElement(descriptor, 4, value.tracking)
        compositeEncoder.encodeStringElement(descriptor, 5, value.tabUrl)
        compositeEncoder.encodeSerializableElement(descriptor, 6, TabCollectionsSerializer, value.allCollections)
        compositeEncoder.encodeStringElement(descriptor, 7, value.sectionToken)
        compositeEncoder.endStructure(descriptor)
    }
}
