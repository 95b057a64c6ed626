package st

/** kotlin.collections map functions under their shrunk names. */
object c0_2 {
    /** mapOf(vararg pairs) */
    @JvmStatic fun <K, V> j0(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)

    /** plus(map); the map it builds is a LinkedHashMap */
    @JvmStatic fun <K, V> l0(map: Map<out K, V>, other: Map<out K, V>): LinkedHashMap<K, V> = map.plus(other) as LinkedHashMap<K, V>

    /** plus(pair) */
    @JvmStatic fun <K, V> m0(map: Map<out K, V>, pair: Pair<K, V>): Map<K, V> = map.plus(pair)

    /** toMap() */
    @JvmStatic fun <K, V> q0(map: Map<out K, V>): Map<K, V> = map.toMap()
}
