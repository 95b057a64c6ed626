/*
 * Cache key that wraps one non-null object. Equality and hashing delegate to that object, and the
 * disk digest is fed with the UTF bytes of its toString in CacheKey.CHARSET.
 */
package app.keys;

import cache.CacheKey;

import java.security.MessageDigest;

import util.Preconditions;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object object) {
        // Rejecting null here means the methods below can dereference object without checks.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest depends on toString, while equals depends on the object's equals.
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return this.object.equals(other.object);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return com.tradplus.ads.applovin.carouselui.adapter.a_2.n(new StringBuilder("ObjectKey{object="), this.object, '}');
    }
}
