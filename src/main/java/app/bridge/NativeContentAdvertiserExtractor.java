/*
 * Converter that fetches argument 0 through cy_2.ﾇ as a NativeContentAdView and returns its
 * advertiser view.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class NativeContentAdvertiserExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        com.ironsource.adqualitysdk.sdk.i.ba_2.m = (com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 + 15) % 128;
        Object view = cy_2.ﾇ(args, 0, NativeContentAdView.class);
        int i = com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 + 107;
        com.ironsource.adqualitysdk.sdk.i.ba_2.m = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // Reached when n_2 + 107 is even, which leaves m holding that sum modulo 128. The cast
        // assumes cy_2.ﾇ returned the requested class.
        return ((NativeContentAdView) view).getAdvertiserView();
    }
}
