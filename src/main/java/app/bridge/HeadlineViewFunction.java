/*
 * Fetches the UnifiedNativeAdView in list slot 0 through cy_2.ﾇ and returns its headline view.
 */
package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class HeadlineViewFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        int i = ba_2.m + 57;
        ba_2.n_2 = i % 128;
        // cy_2.ﾇ receives the index and the expected class, and its result is then cast to
        // UnifiedNativeAdView.
        Object argument = cy_2.ﾇ(list, 0, UnifiedNativeAdView.class);
        // The ba_2 counters are updated modulo 128 on each call, with no branch.
        ba_2.n_2 = (ba_2.m + 21) % 128;
        return ((UnifiedNativeAdView) argument).getHeadlineView();
    }
}
