/*
 * Wraps one value and returns it from decode through an unchecked cast to T.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class ValueHolder<T> implements Decodable<T> {
    public final Object value;
    public ValueHolder(T t) {
        this.value = t;
    }
    @Override
    public final T decode() {
        return (T) this.value;
    }
}
