/*
 * Returns the object that bk_2.i() produces; no list element is read.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bk_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class StaticValueFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        int i = bk_2.l + 31;
        bk_2.m = i % 128;
        if (i % 2 == 0) {
            bk_2.i();
            throw null;
        }
        // The value is returned only when bk_2.l + 31 is odd and bk_2.m + 9 is even.
        Object delegate = bk_2.i();
        int i2 = bk_2.m + 9;
        bk_2.l = i2 % 128;
        if (i2 % 2 == 0) {
            return delegate;
        }
        throw null;
    }
}
