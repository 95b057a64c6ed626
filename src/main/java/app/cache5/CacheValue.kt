/*
 * Pairs a cached Image with an extras map built from raw; equality compares both, and the hash is
 * the extras hash plus 31 times the image hash.
 */
package app.cache5

import coil3.Image
import futures.e0_2

class CacheValue constructor(
    val image: Image,
    raw: Map<out Any?, Any?>
) {
    val extras: Map<*, *> = e0_2.b0(raw)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CacheValue && image == other.image && extras == other.extras
    }

    override fun hashCode(): Int {
        return extras.hashCode() + image.hashCode() * 31
    }

    override fun toString(): String {
        return "Value(image=$image, extras=$extras)"
    }
}
