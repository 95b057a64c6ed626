// The generated-serializer building blocks of kotlinx.serialization are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.batch

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UserInfoSerializer : GeneratedSerializer<UserInfo> {
    /**
     * Only userProfileUrl, userName, userIcon and userId are flagged as required, which makes
     * elements 1, 2, 3 and 5 and gives the 0x2E mask tested in deserialize; id and nickName may be
     * absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.android.now.batch.fb.data.UserInfo", this, 6).apply {
        addElement("id", true)
        addElement("userProfileUrl", false)
        addElement("userName", false)
        addElement("userIcon", false)
        addElement("nickName", true)
        addElement("userId", false)
    }

    /**
     * The serializers are listed in descriptor index order, and only nickName is wrapped as
     * nullable, matching its String? local.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        LongSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer
    )

    override fun deserialize(decoder: Decoder): UserInfo {
        val d = decoder.beginStructure(descriptor)
        // id starts at 0L and stays there when the input omits it, while the four required strings
        // start null and are checked before use.
        var id = 0L
        var userProfileUrl: String? = null
        var userName: String? = null
        var userIcon: String? = null
        var nickName: String? = null
        var userId: String? = null
        // Bit n is set once element n has been read.
        var seen = 0
        var loop = true

        while (loop) {
            // Elements are read in input order until -1 arrives; an index beyond 5 ends decoding
            // with UnknownFieldException, and a repeated index overwrites the earlier value.
            when (val i = d.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    id = d.decodeLongElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    userProfileUrl = d.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    userName = d.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    userIcon = d.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    nickName = d.decodeNullableSerializableElement(descriptor, 4, StringSerializer, nickName)
                    seen = seen or 0x10
                }
                5 -> {
                    userId = d.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(i)
            }
        }
        d.endStructure(descriptor)
        // 0x2E covers bits 1, 2, 3 and 5, the required elements. Input missing only userIcon gives
        // seen 0x37, and 0x37 and 0x2E is 0x26, so throwMissingFieldException is called with both
        // masks and the descriptor.
        if (seen and 0x2E != 0x2E) throwMissingFieldException(seen, 0x2E, descriptor)
        // Once the mask check passes, each of the four required locals has been assigned, so the
        // !! assertions cannot fail here.
        return UserInfo(id, userProfileUrl!!, userName!!, userIcon!!, nickName, userId!!)
    }

    override fun serialize(encoder: Encoder, value: UserInfo) {
        val d = encoder.beginStructure(descriptor)
        // id is left out when it is 0L, and nickName when it is null, unless the format asks for
        // defaults; the four required strings are always written, in index order.
        if (d.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
            d.encodeLongElement(descriptor, 0, value.id)
        }
        d.encodeStringElement(descriptor, 1, value.userProfileUrl)
        d.encodeStringElement(descriptor, 2, value.userName)
        d.encodeStringElement(descriptor, 3, value.userIcon)
        if (d.shouldEncodeElementDefault(descriptor, 4) || value.nickName != null) {
            d.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.nickName)
        }
        d.encodeStringElement(descriptor, 5, value.userId)
        d.endStructure(descriptor)
    }
}
