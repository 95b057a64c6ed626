/*
 * Hand-written kotlinx.serialization serializer that writes CollectionNode as a two-element
 * structure, with id at index 0 and tab_key at index 1. Decoding accepts the elements in any
 * order, records which ones were seen in a bitmask, and rejects input that lacks either one. The
 * descriptor, serialize, deserialize and childSerializers all rely on the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.batch

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CollectionNodeSerializer : GeneratedSerializer<CollectionNode> {
    /**
     * The serial name does not match the Kotlin class's package, and both elements are declared
     * non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.android.now.batch.fb.data.CollectionNode", this, 2).apply {
        addElement("id", false)
        addElement("tab_key", false)
    }

    override fun serialize(encoder: Encoder, value: CollectionNode) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.id)
        compositeOutput.encodeStringElement(descriptor, 1, value.tabKey)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CollectionNode {
        val dec = decoder.beginStructure(descriptor)
        var input: String? = null
        var output: String? = null
        // Bit 0 marks id and bit 1 marks tab_key; a repeated element overwrites its value without
        // changing the mask.
        var seen1 = 0b00
        var done = false
        while (!done) {
            // decodeElementIndex returns -1 once the structure is exhausted, and any index other
            // than 0 or 1 throws UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> { input = dec.decodeStringElement(descriptor, index); seen1 = seen1 or 0b01 }
                1 -> { output = dec.decodeStringElement(descriptor, index); seen1 = seen1 or 0b10 }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Both fields are required.
        if (seen1 != 0b11) {
            // For example, input holding only id leaves seen1 at 0b01, so this throws and reports
            // tab_key as missing.
            throwMissingFieldException(seen1, 0b11, descriptor)
        }
        // Both values are set by this point, because reaching this line requires both mask bits.
        return CollectionNode(input!!, output!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }
}
