/*
 * Returns the logo view of a NativeContentAdView read from the argument list through cy_2.ﾇ,
 * stepping ba_2's counters n_2 and m before and after; the callback is unused.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

/**
 * Converter that returns the logo view of a NativeContentAdView taken from the arguments.
 */
public final class NativeContentAdViewLogoExtractor implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        int i = 0;
        // The index passed to cy_2.ﾇ depends on counter parity: ba_2.n_2 of 3 gives state 28,
        // which is even, so index 0; ba_2.n_2 of 4 gives 29 and index 1.
        int state = ba_2.n_2 + 25;
        ba_2.m = state % 128;
        if (state % 2 != 0) {
            i = 1;
        }
        Object view = cy_2.ﾇ(args, i, NativeContentAdView.class);
        int next = ba_2.m + 103;
        ba_2.n_2 = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return ((NativeContentAdView) view).getLogoView();
    }
}
