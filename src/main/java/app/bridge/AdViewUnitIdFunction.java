/*
 * Returns the ad unit id of the AdView passed as the first argument. The argument list is read,
 * and the postback callback is ignored.
 */
package app.bridge;

import com.google.android.gms.ads.AdView;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdViewUnitIdFunction implements ValueConverter {
    
    @Override
    public final Object convert(List<Object> args, ch_2 onPostback) {
        com.ironsource.adqualitysdk.sdk.i.ba_2.m = (com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 + 85) % 128;
        // Argument 0 is fetched through a helper that is given the expected AdView class, then
        // cast to AdView before the id is read.
        Object adView = com.ironsource.adqualitysdk.sdk.i.cy_2.ﾇ(args, 0, AdView.class);
        int next = com.ironsource.adqualitysdk.sdk.i.ba_2.m + 39;
        com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 = next % 128;
        // Either parity returns getAdUnitId(), so the counter update does not affect the returned
        // id.
        if (next % 2 == 0) {
            return ((AdView) adView).getAdUnitId();
        }
        return ((AdView) adView).getAdUnitId();
    }
}
