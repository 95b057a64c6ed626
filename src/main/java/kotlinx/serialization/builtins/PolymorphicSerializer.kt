package kotlinx.serialization.builtins

/**
 * Serializer for subjects of [baseClass] that are serialized polymorphically.
 *
 * @param baseClass class of the subject being serialized.
 */
class PolymorphicSerializer<T : Any>(
    @JvmField val baseClass: ou.d_2<T>
) : xx.b_2<T>() {

    /**
     * Descriptor that is built on first access.
     */
    override val descriptor: vx.g_2 by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // With PUBLICATION, several threads may build the descriptor at once, but only the first
        // finished value is kept.
        te.e_2(this, 2).invoke() as vx.g_2
    }

    override fun c(): ou.d_2<T> = baseClass

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
