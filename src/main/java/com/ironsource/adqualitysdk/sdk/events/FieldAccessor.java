/*
 * Exposes a value together with the reflected Field it belongs to.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.lang.reflect.Field;

public interface FieldAccessor<T> {

    T getValue();

    Field getField();

}
