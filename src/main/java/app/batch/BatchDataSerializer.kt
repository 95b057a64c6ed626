// The generated-serializer building blocks of kotlinx.serialization are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.batch

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The descriptor declares 11 elements, and their indices 0 to 10 are the numbers used by
 * childSerializers, deserialize and serialize, so all four must keep the same order. Only
 * thumbnail, downloadUrl, mediaType and id are flagged as required, and the first argument is the
 * serial name the format sees.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BatchDataSerializer : GeneratedSerializer<BatchData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.android.now.batch.fb.data.BatchData", this, 11).apply {
        addElement("thumbnail", false)
        addElement("downloadUrl", false)
        addElement("mediaType", false)
        addElement("viewCount", true)
        addElement("width", true)
        addElement("height", true)
        addElement("checked", true)
        addElement("status", true)
        addElement("id", false)
        addElement("postUrl", true)
        addElement("userInfo", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Element 7's serializer comes from BatchData.childSerializers through its value instead
        // of being named here. Deserialize and serialize read that same slot, so all three stay on
        // one serializer. The other ten are listed in descriptor order, and the nullable wrappers
        // on postUrl and userInfo accept an explicit null in the input.
        val l = BatchData.childSerializers
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer,
            IntSerializer,
            BooleanSerializer,
            l[7].value,
            StringSerializer,
            StringSerializer.nullable,
            UserInfoSerializer.nullable
        )

    }

    override fun deserialize(decoder: Decoder): BatchData {
        val d = decoder.beginStructure(descriptor)
        val l = BatchData.childSerializers
        // Each local starts at null, zero or false and keeps that value when the input omits the
        // element, in which case its bit in seen stays clear.
        var thumbnail: String? = null
        var downloadUrl: String? = null
        var mediaType: String? = null
        var viewCount: String? = null
        var width = 0
        var height = 0
        var checked = false
        var status: DecodeLock? = null
        var id: String? = null
        var postUrl: String? = null
        var userInfo: UserInfo? = null
        // Bit n is set once element n has been read.
        var seen = 0
        var loop = true

        while (loop) {
            // The decoder returns element indices in whatever order the input holds them, and -1
            // once the structure is finished; an index outside 0 to 10 stops decoding with
            // UnknownFieldException.
            when (val i = d.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    thumbnail = d.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    downloadUrl = d.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    mediaType = d.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    viewCount = d.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    width = d.decodeIntElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    height = d.decodeIntElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    checked = d.decodeBooleanElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    // The value read so far is passed as the previous value, which the decoder may
                    // use when the same key appears twice.
                    status = d.decodeSerializableElement(descriptor, 7, l[7].value as KSerializer<DecodeLock>, status)
                    seen = seen or 0x80
                }
                8 -> {
                    id = d.decodeStringElement(descriptor, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    postUrl = d.decodeNullableSerializableElement(descriptor, 9, StringSerializer, postUrl)
                    seen = seen or 0x200
                }
                10 -> {
                    userInfo = d.decodeNullableSerializableElement(descriptor, 10, UserInfoSerializer, userInfo)
                    seen = seen or 0x400
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // The loop must end before endStructure is called, and endStructure must run before the
        // object is built, so the decoder closes the structure it opened.
        d.endStructure(descriptor)
        // The seen mask goes to the constructor along with the values; for input that holds only
        // the four required elements it is 0x1 or 0x2 or 0x4 or 0x100, which is 0x107.
        return BatchData(seen, thumbnail, downloadUrl, mediaType, viewCount, width, height, checked, status, id, postUrl, userInfo)
    }

    override fun serialize(encoder: Encoder, value: BatchData) {
        val d = encoder.beginStructure(descriptor)
        d.encodeStringElement(descriptor, 0, value.thumbnail)
        d.encodeStringElement(descriptor, 1, value.downloadUrl)
        d.encodeStringElement(descriptor, 2, value.mediaType)
        // Each optional element is written only when it differs from the value compared here, or
        // when the format asks for defaults through shouldEncodeElementDefault; for example, width
        // 0 is skipped unless defaults are requested, while width 640 is always written.
        if (d.shouldEncodeElementDefault(descriptor, 3) || value.viewCount != "1000") {
            d.encodeStringElement(descriptor, 3, value.viewCount)
        }
        if (d.shouldEncodeElementDefault(descriptor, 4) || value.width != 0) {
            d.encodeIntElement(descriptor, 4, value.width)
        }
        if (d.shouldEncodeElementDefault(descriptor, 5) || value.height != 0) {
            d.encodeIntElement(descriptor, 5, value.height)
        }
        if (d.shouldEncodeElementDefault(descriptor, 6) || value.checked) {
            d.encodeBooleanElement(descriptor, 6, value.checked)
        }
        if (d.shouldEncodeElementDefault(descriptor, 7) || value.status != DecodeLock.Idle) {
            d.encodeSerializableElement(descriptor, 7, BatchData.childSerializers[7].value as KSerializer<DecodeLock>, value.status)
        }
        // id is required, so it is written unconditionally, placed between status and postUrl to
        // keep index order.
        d.encodeStringElement(descriptor, 8, value.id)
        if (d.shouldEncodeElementDefault(descriptor, 9) || value.postUrl != null) {
            d.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.postUrl)
        }
        if (d.shouldEncodeElementDefault(descriptor, 10) || value.userInfo != null) {
            d.encodeNullableSerializableElement(descriptor, 10, UserInfoSerializer, value.userInfo)
        }
        d.endStructure(descriptor)
    }
}
