/*
 * Takes a FiveAdInterface and a FiveAdListener from the first two list positions, hands both to
 * br_2.s and returns null, writing br_2.n from br_2.m before and after the call.
 */
package app.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;
import com.ironsource.adqualitysdk.sdk.events.br_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Hands a {@link FiveAdInterface} and its {@link FiveAdListener} to {@code br_2.s}.
 */
public final class FiveAdListenerRegistrar implements ValueConverter {
    @Override
    public final Object convert(final List<Object> items, ch_2 eventCallback) {
        // The list needs at least two elements in this order; fewer throw
        // IndexOutOfBoundsException and swapped types throw ClassCastException.
        FiveAdInterface fiveAd = (FiveAdInterface) items.get(0);
        FiveAdListener listener = (FiveAdListener) items.get(1);
        // Example: with br_2.m at 4, br_2.n becomes 79 before br_2.s runs and 127 afterwards.
        int nextState = br_2.m + 75;
        br_2.n = nextState % 128;
        int i = nextState % 2;
        br_2.s(fiveAd, listener);
        if (i == 0) {
            throw null;
        }
        int nextState2 = br_2.m + 123;
        br_2.n = nextState2 % 128;
        if (nextState2 % 2 == 0) {
            throw null;
        }
        return null;
    }
}
