/*
 * Returns the headline view of the NativeAdView at index 0 of the arguments, with cy_2.ﾇ given the
 * list, the index and the expected class; ba_2's counters are stepped around the lookup.
 */
package app.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

/**
 * Converter that returns the headline view of a NativeAdView taken from the arguments.
 */
public final class NativeAdViewHeadlineExtractor implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        ba_2.n_2 = (ba_2.m + 107) % 128;
        Object view = cy_2.ﾇ(args, 0, NativeAdView.class);
        // With ba_2.m at 9, state is 128 and ba_2.n_2 is set to 0.
        int state = ba_2.m + 119;
        ba_2.n_2 = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return ((NativeAdView) view).getHeadlineView();
    }

}
