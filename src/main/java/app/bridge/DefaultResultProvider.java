/*
 * Ignores both arguments and returns whatever cf_2.ﻏ supplies, so the list is never read.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cf_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Returns the value supplied by {@code cf_2}.
 */
public final class DefaultResultProvider implements ValueConverter {
    @Override
    public final Object convert( final List<Object> items, ch_2 eventCallback) {
        return cf_2.ﻏ();
    }
}
