/*
 * Tests reflected Methods against an hv_2 filter's criteria: required and forbidden modifier bits,
 * excluded return types, parameter count, exact parameter types, and an expected return class
 * compared either exactly or by assignability. A method that passes every check still returns
 * false until the skip count, loaded from the filter by setFilter, reaches zero, so the filter
 * selects the match after the skipped ones in call order. Because the counter is mutable, one
 * instance must see methods in a stable order, and setFilter must be called again to restart the
 * count.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.hv_2;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodFilter {
    /**
     * Matches still to be rejected; matches decrements it, so it is consumed across calls.
     */
    public int skipCount;

    public hv_2 filter;

    public final hv_2 getFilter() {
        return this.filter;
    }

    public final void setFilter(hv_2 filter) {
        this.filter = filter;
        // Setting the filter also reloads the skip count, which restarts the sequence of matches.
        this.skipCount = filter.ﱡ();
    }

    public final boolean matches(Method method) {
        hv_2 clsFilter = this.filter;
        // With no filter set, every method is rejected.
        if (clsFilter == null) {
            return false;
        }
        // Required bits: if ｋ() gives PUBLIC|STATIC (1|8 = 9), a public instance method has 1&9 =
        // 1, which is not 9, so it is rejected.
        if ((method.getModifiers() & this.filter.ｋ()) != this.filter.ｋ()) {
            return false;
        }
        // Forbidden bits: any overlap with ﻛ() rejects the method.
        if ((method.getModifiers() & this.filter.ﻛ()) != 0) {
            return false;
        }
        if (this.filter.ﻏ().contains(method.getReturnType())) {
            return false;
        }
        Class<?>[] parameterTypes = method.getParameterTypes();
        // A value of -1 accepts any parameter count; any other value must equal the count exactly.
        if (this.filter.ﭸ() != -1 && this.filter.ﭸ() != parameterTypes.length) {
            return false;
        }
        List parameterTypeList = this.filter.ﺙ();
        // A null list skips the exact-type check; otherwise the count and each position must match
        // by Class.equals, so a subtype parameter does not match.
        if (parameterTypeList != null) {
            if (parameterTypeList.size() != parameterTypes.length) {
                return false;
            }
            for (int i = 0; i < parameterTypeList.size(); i++) {
                if (!((Class) parameterTypeList.get(i)).equals(parameterTypes[i])) {
                    return false;
                }
            }
        }
        if (this.filter.ﮐ() != null) {
            Class<?> cls = this.filter.ﮐ();
            // If ﱟ() is true, the return class must match exactly; if false, any return type
            // assignable to it passes, so an expected Object accepts String.
            if (this.filter.ﱟ()) {
                if (!cls.equals(method.getReturnType())) {
                    return false;
                }
            } else if (!cls.isAssignableFrom(method.getReturnType())) {
                return false;
            }
        }
        // skip the first skipCount matching methods
        int i2 = this.skipCount;
        // Counting happens only after all checks pass, so rejected methods never consume the
        // count; with skipCount 2, the first two full matches return false and the third returns
        // true.
        if (i2 != 0) {
            this.skipCount = i2 - 1;
            return false;
        }
        return true;
    }
}
