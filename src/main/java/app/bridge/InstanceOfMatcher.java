/*
 * Matcher that succeeds when the value from hu_2.ﻐ is an instance of targetType, taken as a Class;
 * null never matches.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.hu_2;

public final class InstanceOfMatcher extends Matchers.MatcherBase {
    public InstanceOfMatcher(Object type, int flags) { super(type, flags); }

    @Override
    public final boolean matches(hu_2 accessor) {
        Object val = accessor.ﻐ();
        return ((Class<?>) targetType).isInstance(val);
    }
}
