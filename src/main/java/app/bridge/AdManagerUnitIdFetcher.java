/*
 * Returns the ad unit ID of the AdManagerAdView in the list's first slot. The view is fetched
 * through cy_2.ﾇ with the view class, and eventCallback is not used.
 */
package app.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class AdManagerUnitIdFetcher implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        int i = ba_2.n_2 + 55;
        ba_2.m = i % 128;
        int parity = i % 2;
        Object view = cy_2.ﾇ(list, 0, AdManagerAdView.class);
        ba_2.n_2 = (ba_2.m + 103) % 128;
        // The cast assumes cy_2.ﾇ handed back an AdManagerAdView; any other object makes it throw
        // ClassCastException.
        return ((AdManagerAdView) view).getAdUnitId();
    }
}
