/*
 * Acts as a lookup key whose equality and hash combine a wrapped value with a LoaderConfig. When
 * both wrapped values are LoadRequests, they are compared field by field. Otherwise they are
 * compared with ordinary equality. The factory field takes part in neither equals nor hashCode, so
 * two keys that differ only in factory match.
 */
package app.download.flow3

import app.animation.BooleanHashUtils
import ads.internal.HashUtils
import loader.LoaderConfig
import request.LoadRequest
import java.util.Arrays

class CacheKey(
    @JvmField val value: Any?,
    @JvmField val factory: AdPlatformListener,
    @JvmField val config: LoaderConfig
) {

    /**
     * A key is always equal to itself, and never equal to an object of another type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false

        val otherValue = other.value
        val valMatches = when {
            // This branch runs only for two distinct references. The same reference, including two
            // nulls, matches through the else branch.
            value !== otherValue -> {
                if (value is LoadRequest && otherValue is LoadRequest) {
                    val a = value
                    val b = otherValue
                    // target, the three cache policies, scale and precision must be the very same
                    // objects (===), while the other fields use equals. Any single mismatch makes
                    // the keys unequal.
                    a.context == b.context &&
                        a.data == b.data &&
                        a.target === b.target &&
                        a.memoryCacheKey == b.memoryCacheKey &&
                        a.headers == b.headers &&
                        a.allowHardware == b.allowHardware &&
                        a.allowRgb565 == b.allowRgb565 &&
                        a.premultipliedAlpha == b.premultipliedAlpha &&
                        a.preferExactSize == b.preferExactSize &&
                        a.memoryCachePolicy === b.memoryCachePolicy &&
                        a.diskCachePolicy === b.diskCachePolicy &&
                        a.networkCachePolicy === b.networkCachePolicy &&
                        a.sizeResolver == b.sizeResolver &&
                        a.scale === b.scale &&
                        a.precision === b.precision &&
                        a.parameters == b.parameters
                } else {
                    // Values that are not both LoadRequests fall back to equals, so a null value
                    // against a non-null one gives false.
                    value == otherValue
                }
            }
            else -> true
        }

        // Even when the values match, the configs must also be equal.
        return valMatches && config == other.config
    }

    /**
     * Folds the request fields into one running hash in the same order equals compares them,
     * multiplying between steps so that swapping two field values changes the result.
     */
    override fun hashCode(): Int {
        val valueHash: Int
        if (value !is LoadRequest) {
            // A null value contributes 0.
            valueHash = value?.hashCode() ?: 0
        } else {
            val request = value
            var hash = request.context.hashCode() * 31
            hash = (request.data.hashCode() + hash) * 923521
            hash = HashUtils.combine((request.target.hashCode() + hash) * 961, 31, request.memoryCacheKey)
            // Headers add the content-based Arrays.hashCode of their values.
            hash = (hash + Arrays.hashCode(request.headers.values)) * 31
            hash = BooleanHashUtils.combine(hash, 31, request.allowHardware)
            hash = BooleanHashUtils.combine(hash, 31, request.allowRgb565)
            hash = BooleanHashUtils.combine(hash, 31, request.premultipliedAlpha)
            hash = BooleanHashUtils.combine(hash, 31, request.preferExactSize)
            hash = (request.memoryCachePolicy.hashCode() + hash) * 31
            hash = (request.diskCachePolicy.hashCode() + hash) * 31
            hash = (request.networkCachePolicy.hashCode() + hash) * 31
            hash = (request.sizeResolver.hashCode() + hash) * 31
            hash = (request.scale.hashCode() + hash) * 31
            hash = (request.precision.hashCode() + hash) * 31
            // Parameters come in last through their entry set's hash, added without a further
            // multiplier.
            valueHash = request.parameters.entries.hashCode() + hash
        }
        // For example, a config hash of 5 and a value hash of 2 give 5 + 2 * 31 = 67.
        return config.hashCode() + valueHash * 31
    }
}
