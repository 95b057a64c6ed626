/*
 * Serializer for StorageScanConfig with four required elements: enable, thresholdMb,
 * intervalSeconds and reportTotalSize. The descriptor fixes their indices 0 to 3, which
 * deserialize and serialize both rely on. deserialize reads elements in whatever order the decoder
 * yields them and records which arrived in a bitmask. It then passes that mask with the values to
 * the StorageScanConfig constructor.
 */
package app.storage

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object StorageScanConfigSerializer : GeneratedSerializer<StorageScanConfig> {
    /**
     * The serial name is what formats see as the type name; renaming an element or reordering
     * these lines changes the indices used below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.synerix.android.diskanalyzer.core.StorageScanConfig"
    ) {
        element<Boolean>("enable", isOptional = false)
        element<Long>("thresholdMb", isOptional = false)
        element<Long>("intervalSeconds", isOptional = false)
        element<Boolean>("reportTotalSize", isOptional = false)
    }

    /**
     * Order must match the descriptor's element indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            Long.serializer(),
            Long.serializer(),
            Boolean.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): StorageScanConfig {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit n set means element n was decoded; input holding only enable and intervalSeconds
        // gives 1 or 4 = 5, and the other fields stay false or 0L.
        var seen1 = 0
        var value = false
        var value2 = 0L
        var value3 = 0L
        var value4 = false
        var flag = true
        while (flag) {
            // -1 is CompositeDecoder.DECODE_DONE; an index outside 0 to 3 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    value = composite.decodeBooleanElement(descriptor, 0)
                    seen1 = seen1 or 1
                }

                1 -> {
                    value2 = composite.decodeLongElement(descriptor, 1)
                    seen1 = seen1 or 2
                }

                2 -> {
                    value3 = composite.decodeLongElement(descriptor, 2)
                    seen1 = seen1 or 4
                }

                3 -> {
                    value4 = composite.decodeBooleanElement(descriptor, 3)
                    seen1 = seen1 or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return StorageScanConfig(seen1, value, value2, value3, value4)
    }

    /**
     * Always writes all four elements in index order.
     */
    override fun serialize(encoder: Encoder, value: StorageScanConfig) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, value.enable)
        composite.encodeLongElement(descriptor, 1, value.thresholdMb)
        composite.encodeLongElement(descriptor, 2, value.intervalSeconds)
        composite.encodeBooleanElement(descriptor, 3, value.reportTotalSize)
        composite.endStructure(descriptor)
    }
}
