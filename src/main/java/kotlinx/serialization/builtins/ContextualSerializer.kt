package kotlinx.serialization.builtins

import wx.c_2
import wx.d_2

/**
 * Serializer that looks up the serializer registered in the serializers module for [serializableClass].
 *
 * @param serializableClass class of the subject being serialized.
 * @param fallbackSerializers serializers passed along with the lookup.
 */
class ContextualSerializer<T : Any>(
    @JvmField val serializableClass: ou.d_2<T>,
    fallbackSerializers: Array<b_2<*>>
) : b_2<T> {
    /**
     * asList gives a list view backed by the array passed in.
     */
    @JvmField
    val serializers: List<b_2<*>> = fallbackSerializers.asList()

    override val descriptor: vx.g_2 =
        vx.b_2(
            pl.v0_2.j("kotlinx.serialization.ContextualSerializer", vx.i_2.h, arrayOf<vx.g_2>(), t8.a_2(this, 1)),
            serializableClass
        )

    override fun serialize(encoder: d_2, value: T) {
        (encoder.a().i(serializableClass, serializers) ?: xx.b1_2.i(serializableClass)).serialize(encoder, value)
    }

    override fun deserialize(decoder: c_2): T {
        // The not-registered error is thrown only when the module has no serializer for the class.
        return (decoder.a().i(serializableClass, serializers) ?: xx.b1_2.i(serializableClass)).deserialize(decoder)
    }
}
