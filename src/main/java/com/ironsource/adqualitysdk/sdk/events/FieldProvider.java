package com.ironsource.adqualitysdk.sdk.events;

import java.lang.reflect.Field;

public interface FieldProvider {
    /**
     * The <code>getFields(Object object)</code> returns an array of {@link Field}s, based on the given object.
     */
    Field[] getFields(Object object);
}
