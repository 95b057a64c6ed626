package app.bridge;

import java.lang.reflect.Field;

/**
 * Filter that checks if the type name of the field starts with the expected prefix, ignoring case.
 */
public final class FieldTypeMatcher extends FieldFilter {
    public String typeName;

    @Override
    public final boolean matches(Field field) {
        // typeName must be set before use, because a null value throws NullPointerException here.
        return field.getType().getName().toLowerCase().startsWith(typeName.toLowerCase());
    }
}
