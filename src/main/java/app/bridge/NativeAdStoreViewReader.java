package app.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

/**
 * Reads the store view of the {@link NativeAdView} passed as first argument.
 */
public final class NativeAdStoreViewReader implements ValueConverter {
    /**
     * Returns the store view of the native ad view.
     *
     * @param items Argument list; the first item is the ad view.
     * @return The store view.
     */
    @Override
    public final Object convert(final List<Object> items, ch_2 eventCallback) {
        com.ironsource.adqualitysdk.sdk.i.ba_2.m = (com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 + 97) % 128;
        Object fetchBridgeArgument;
        fetchBridgeArgument = cy_2.ﾇ(items, 0, NativeAdView.class);
        int i = com.ironsource.adqualitysdk.sdk.i.ba_2.m + 21;
        com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        Object adWithLayout = fetchBridgeArgument;
        return ((NativeAdView) adWithLayout).getStoreView();
    }
}
