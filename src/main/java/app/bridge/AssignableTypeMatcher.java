/*
 * Matches a field when its declared type can be assigned to the Class stored in the matcher's
 * value, so subclasses and implementations of that class match too.
 */
package app.bridge;

public final class AssignableTypeMatcher extends FieldMatchers.Matcher {
    
    @Override
    public final boolean matches(com.ironsource.adqualitysdk.sdk.i.hu_2 fieldAccessor) {
        final Class fieldType = fieldAccessor.ﾇ().getType();
        return ((Class) value).isAssignableFrom(fieldType);
    }

    public AssignableTypeMatcher(Object value, int kind) {
        super(value, kind);
    }
}
