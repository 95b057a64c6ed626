/*
 * Ignores its arguments and returns the DependencyHolder from bp_2.j, writing bp_2.n from bp_2.m
 * before and after the lookup.
 */
package app.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;
import com.ironsource.adqualitysdk.sdk.events.bp_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Returns the HyprMX {@link DependencyHolder}.
 */
public final class DependencyHolderProvider implements ValueConverter {
    @Override
    public final Object convert( final List<Object> items, ch_2 eventCallback) {
        int i;
        // Example: with bp_2.m at 10, bp_2.n becomes 79 here and 99 after the lookup, since both
        // sums are taken from the unchanged bp_2.m.
        i = bp_2.m + 69;
        bp_2.n = i % 128;
        DependencyHolder holder = bp_2.j();
        i = bp_2.m + 89;
        bp_2.n = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return holder;
    }
}
