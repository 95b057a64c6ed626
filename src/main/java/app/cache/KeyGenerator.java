package app.cache;

import j8.k_2;

/** Generates a cache key. */
public interface KeyGenerator {
    /**
     * Implementations may ignore options, as FileKeyGenerator does.
     */
    String key(Object data, k_2 options);
}
