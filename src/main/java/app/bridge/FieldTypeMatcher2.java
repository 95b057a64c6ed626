/*
 * Matches an hu_2 accessor when the getType result of the object from its ﾇ() equals expectedType,
 * cast to Class.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.hu_2;

public final class FieldTypeMatcher2 extends FieldMatchers.FieldMatcher {
    @Override
    public final boolean matches(hu_2 fieldAccessor) {
        Class type = fieldAccessor.ﾇ().getType();
        // Uses exact equality, so a subtype of expectedType does not match.
        return ((Class) this.expectedType).equals(type);
    }

    public FieldTypeMatcher2(Object obj, int i) {
        super(obj, i);
    }
}
