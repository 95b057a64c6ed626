/*
 * Cache key that adds nothing to the digest and is shared through the single EMPTY instance.
 */
package app.keys;

import cache.CacheKey;

import java.security.MessageDigest;

public final class EmptyKey implements CacheKey {

    public static final EmptyKey EMPTY = new EmptyKey();

    /**
     * Leaving the digest unchanged means this key does not change any disk-cache key it is part
     * of.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }

}
