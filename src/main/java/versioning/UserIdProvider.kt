package versioning

/** Version comparisons for the online version check. */
object UserIdProvider {
    /**
     * Compares dotted versions part by part as numbers ("1.10.0" > "1.9"); a missing part counts
     * as 0 and a part that is no number as -1. Negative, zero or positive as a is below, equal to
     * or above b.
     */
    fun compareVersions(a: String, b: String): Int {
        val left = a.split(".")
        val right = b.split(".")
        for (i in 0 until maxOf(left.size, right.size)) {
            val x = left.getOrNull(i)?.let { it.trim().toIntOrNull() ?: -1 } ?: 0
            val y = right.getOrNull(i)?.let { it.trim().toIntOrNull() ?: -1 } ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }
}
