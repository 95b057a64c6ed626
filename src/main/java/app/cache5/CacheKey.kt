/*
 * Pairs a string key with an extras map built from raw; equality and hashing use both, so keys
 * differing only in extras stay distinct.
 */
package app.cache5

import futures.e0_2

class CacheKey constructor(
    val key: String,
    raw: Map<out Any?, Any?>
) {
    val extras: Map<*, *> = e0_2.b0(raw)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CacheKey && key == other.key && extras == other.extras
    }

    override fun hashCode(): Int {
        return extras.hashCode() + key.hashCode() * 31
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }
}
