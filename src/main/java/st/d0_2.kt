@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package st

/** kotlin.collections map functions under their shrunk names. */
object d0_2 {
    /** mapCapacity(expectedSize) */
    @JvmStatic fun e0(expectedSize: Int): Int = mapCapacity(expectedSize)

    /** mapOf(pair) */
    @JvmStatic fun <K, V> f0(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
