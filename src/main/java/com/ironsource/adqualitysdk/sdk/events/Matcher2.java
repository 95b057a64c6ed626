/*
 * A predicate over a FieldAccessor, which RequestConfig keeps as its filter.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface Matcher2 {
    boolean test(FieldAccessor fieldAccessor);
}
