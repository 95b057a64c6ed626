package kotlinx.serialization.builtins

/**
 * Fills a descriptor builder for [owner]: kind 0 adds the "type" and "value" elements,
 * any other kind adds one element per registered subclass serializer.
 */
class DescriptorBuilder(
    @JvmField val owner: f_2,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val buildSerialDescriptor = o as vx.a_2
        when (kind) {
            0 -> {
                buildSerialDescriptor.a("type", xx.q1_2.b)
                val owner = this.owner
                // The nested descriptor's elements come from this class run with kind 1: one
                // element per entry of owner.d.
                buildSerialDescriptor.a(
                    "value",
                    pl.v0_2.j(
                        "kotlinx.serialization.Sealed<${owner.a.u()}>",
                        vx.i_2.h,
                        arrayOf<vx.g_2>(),
                        DescriptorBuilder(owner, 1)
                    )
                )
                buildSerialDescriptor.b_4 = emptyList()
                return Unit
            }
            else -> {
                // Each key becomes an element name, and elements are added in the map's iteration
                // order.
                for ((key, value) in owner.d as Map<*, *>) {
                    buildSerialDescriptor.a(key as String, (value as b_2<*>).descriptor)
                }
                return Unit
            }
        }
    }
}
