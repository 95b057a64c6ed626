/*
 * Reflection matcher that tests a Field against an ho_2: required modifier bits, forbidden bits,
 * excluded types, and a target type compared exactly or by assignability. skipCount rejects the
 * first N fields that pass every test, after which each passing field matches.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ho_2;

import java.lang.reflect.Field;

public class FieldFilter {
    public ho_2 filter;
    public int skipCount;

    public final void setFilter(ho_2 fieldFilterData) {
        this.filter = fieldFilterData;
        // Call setFilter before matches; it also resets skipCount, so reapplying the same filter
        // restarts the skip.
        this.skipCount = fieldFilterData.ﺙ();
    }

    public final ho_2 getFilter() {
        return this.filter;
    }

    public boolean matches(Field field) {
        ho_2 filter = this.filter;
        if (filter == null) {
            return false;
        }
        // Worked example: if ｋ() held the public and static bits, a public static final field
        // would pass this mask test, while a private static one would fail it.
        boolean z = (field.getModifiers() & filter.ｋ()) == this.filter.ｋ();
        if (!z || (field.getModifiers() & this.filter.ﻛ()) != 0) {
            return false;
        }
        if (this.filter.ﮐ().contains(field.getType())) {
            return false;
        }
        z = this.filter.ﱟ() ? field.getType().equals(this.filter.ﱡ()) : this.filter.ﱡ().isAssignableFrom(field.getType());
        if (!z) {
            return false;
        }
        // matches has a side effect: each passing field consumes one skip, so the same field can
        // be rejected once and accepted on a later call.
        if (this.skipCount == 0) {
            return true;
        }
        this.skipCount--;
        return false;
    }
}
