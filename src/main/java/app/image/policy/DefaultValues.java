/*
 * Shared PropertyEntry instances holding fixed defaults: an empty list, a pair of bounded stores,
 * and the two boolean flags.
 */
package app.image.policy;

import collections.EmptyList;

import request.PropertyEntry;

import stores.BoundedStore;
import stores.StorePair;

public abstract class DefaultValues {
    public static final PropertyEntry emptyProvider = new PropertyEntry(EmptyList.INSTANCE);
    /**
     * Each store in the pair is created with the bound 4096, and these are made once and shared by
     * every user of this entry.
     */
    public static final PropertyEntry bufferPool = new PropertyEntry(new StorePair(new BoundedStore(4096), new BoundedStore(4096)));
    public static final PropertyEntry disabledFlag = new PropertyEntry(Boolean.FALSE);
    public static final PropertyEntry enabledFlag = new PropertyEntry(Boolean.TRUE);
}
