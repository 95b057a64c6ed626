/*
 * Bundles one RequestConfig with a NestedLists config and three hash sets, all created empty in
 * the constructor, plus a flag that can only be switched on. Callers fill the sets through the add
 * methods and read them through getters that return the live sets, so changes made through a
 * getter show up in the holder.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.HashSet;
import java.util.Set;

public final class AdRequestHolder<T> {
    public final HashSet callbacks;
    public final NestedLists config;
    public final RequestConfig items;
    public final HashSet tokens;
    public final HashSet values;
    public boolean wrapped;

    public AdRequestHolder(RequestConfig requestConfig) {
        this.items = requestConfig;
        this.config = new NestedLists();
        this.tokens = new HashSet();
        this.values = new HashSet();
        this.callbacks = new HashSet();
    }

    public final Set<Object> getTokens() {
        return this.tokens;
    }

    /**
     * Returns the same holder so calls can be chained; nothing in this class clears the flag
     * again.
     */
    public final AdRequestHolder<T> markWrapped() {
        this.wrapped = true;
        return this;
    }

    public final void addValue(T value) {
        this.values.add(value);
    }

    public final void addCallback(FieldAccessor accessor) {
        this.callbacks.add(accessor);
    }

    public final NestedLists getConfig() {
        return this.config;
    }

    public final RequestConfig wrapper() {
        return this.items;
    }

    public final boolean isWrapped() {
        return this.wrapped;
    }

    public final Set<FieldAccessor> getCallbacks() {
        return this.callbacks;
    }

    public final Set<T> getValues() {
        return this.values;
    }
}
