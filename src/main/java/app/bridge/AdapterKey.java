/*
 * Value type whose equals and hashCode both cover all fourteen public fields, so instances can act
 * as keys in hash-based maps and sets.
 */
package app.bridge;

import java.util.List;

/**
 * Fields are public and mutable; changing one while an instance sits in a HashMap changes its hash
 * and leaves it under the old bucket.
 */
public final class AdapterKey {
    public Class adClass;
    public Class viewClass;
    public Class listenerClass;
    public Object extra;
    public List tags;
    public int priority;
    public int timeout;
    public int retries;
    public int maxSize;
    public int minSize;

    public int delay;
    public int limit;
    public int version;
    public boolean enabled;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof, so only another AdapterKey
        // can match.
        if (obj == null || AdapterKey.class != obj.getClass()) {
            return false;
        }
        AdapterKey adapterKey = (AdapterKey) obj;
        // The primitive fields are checked first because they are cheap; any single mismatch ends
        // the comparison.
        if (this.priority != adapterKey.priority || this.timeout != adapterKey.timeout || this.retries != adapterKey.retries || this.maxSize != adapterKey.maxSize || this.minSize != adapterKey.minSize || this.delay != adapterKey.delay || this.limit != adapterKey.limit || this.version != adapterKey.version || this.enabled != adapterKey.enabled) {
            return false;
        }
        Class cls = this.adClass;
        // Null-safe rule used for every reference field: two nulls are equal, and one null against
        // a non-null is unequal.
        if (cls != null ? !cls.equals(adapterKey.adClass) : adapterKey.adClass != null) {
            return false;
        }
        Class cls2 = this.viewClass;
        if (cls2 != null ? !cls2.equals(adapterKey.viewClass) : adapterKey.viewClass != null) {
            return false;
        }
        Class cls3 = this.listenerClass;
        if (cls3 != null ? !cls3.equals(adapterKey.listenerClass) : adapterKey.listenerClass != null) {
            return false;
        }
        List list = this.tags;
        // List.equals compares tags element by element in order, so the same tags in another order
        // do not match.
        if (list != null ? !list.equals(adapterKey.tags) : adapterKey.tags != null) {
            return false;
        }
        Object obj2 = this.extra;
        Object obj3 = adapterKey.extra;
        // extra is the last field checked, so its equality alone decides the result once
        // everything else matches.
        if (obj2 != null) {
            return obj2.equals(obj3);
        }
        if (obj3 == null) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Class cls = this.adClass;
        // Polynomial hash with multiplier 31, where each null reference adds 0; overflow wraps
        // silently under Java int arithmetic.
        int hashCode = (cls != null ? cls.hashCode() : 0) * 31;
        Class cls2 = this.viewClass;
        int hashCode2 = (hashCode + (cls2 != null ? cls2.hashCode() : 0)) * 31;
        Class cls3 = this.listenerClass;
        int hashCode3 = (hashCode2 + (cls3 != null ? cls3.hashCode() : 0)) * 31;
        List list = this.tags;
        // Example: all references null, all ints 0 and enabled true gives (0·31 + 1)·31 = 31, plus
        // 0 for extra, so 31; with enabled false the result is 0.
        int hashCode4 = ((((((((((hashCode3 + (list != null ? list.hashCode() : 0)) * 31 + this.priority) * 31 + this.timeout) * 31 + this.retries) * 31 + this.maxSize) * 31 + this.minSize) * 31 + this.delay) * 31 + this.limit) * 31 + this.version) * 31 + (this.enabled ? 1 : 0)) * 31;
        Object obj = this.extra;
        return hashCode4 + (obj != null ? obj.hashCode() : 0);
    }
}
