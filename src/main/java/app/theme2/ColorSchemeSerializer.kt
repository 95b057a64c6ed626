/*
 * Hand-written kotlinx.serialization serializer for ColorSchemeEntity with five required elements:
 * four Int colors followed by one Boolean flag. The descriptor fixes each element's name and index
 * 0 to 4. childSerializers, deserialize and serialize all rely on those indices, so reordering the
 * addElement calls would change how stored JSON maps to fields. Deserialization accepts elements
 * in any order the decoder yields them and records each one in a bitmask. It fails when any
 * element is absent.
 */
@file:OptIn(InternalSerializationApi::class)

package app.theme2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ColorSchemeSerializer : GeneratedSerializer<ColorSchemeEntity> {
    /**
     * The second addElement argument is false for every element, so none is optional and each must
     * appear in the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.android.now.uicomponent.theme.ColorSchemeEntity", this, 5).apply {
            addElement("primary", false)
            addElement("background", false)
            addElement("primaryDark", false)
            addElement("backgroundDark", false)
            addElement("alsoApplyToDialogBackground", false)
        }

    /**
     * Entries are listed in element-index order, so entry n describes element n in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): ColorSchemeEntity {
        // Bit n is set once element n has been read. For example, input that lacks backgroundDark
        // ends with seen = 0x01|0x02|0x04|0x10 = 0x17, which fails the 0x1f check below.
        var seen = 0
        var primary = 0
        var background = 0
        var primaryDark = 0
        var backgroundDark = 0
        var alsoApplyToDialogBackground = false

        val composite = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Keys can arrive in any order, and a repeated key simply overwrites the earlier
            // value. An index outside 0 to 4 raises UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }

                0 -> {
                    primary = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    background = composite.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    primaryDark = composite.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    backgroundDark = composite.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    alsoApplyToDialogBackground = composite.decodeBooleanElement(descriptor, 4)
                    seen = seen or 0x10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is reached only after DECODE_DONE, once the decoder reports that no
        // elements remain.
        composite.endStructure(descriptor)

        // every field is required
        if ((seen and 0x1f) != 0x1f) {
            // Passing both the seen mask and the expected mask lets the exception name exactly the
            // elements that were missing.
            throwMissingFieldException(seen, 0x1f, descriptor)
        }

        return ColorSchemeEntity(primary, background, primaryDark, backgroundDark, alsoApplyToDialogBackground)
    }

    override fun serialize(encoder: Encoder, value: ColorSchemeEntity) {
        // Writes all five elements unconditionally and in index order, so every output contains
        // each field that deserialize requires.
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.primary)
        composite.encodeIntElement(descriptor, 1, value.background)
        composite.encodeIntElement(descriptor, 2, value.primaryDark)
        composite.encodeIntElement(descriptor, 3, value.backgroundDark)
        composite.encodeBooleanElement(descriptor, 4, value.alsoApplyToDialogBackground)
        composite.endStructure(descriptor)
    }
}
