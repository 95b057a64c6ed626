/*
 * Converter that fetches argument 0 through cy_2.ﾇ with NativeAdView as the expected class and
 * returns that view's icon view.
 */
package app.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class NativeAdIconExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        com.ironsource.adqualitysdk.sdk.i.ba_2.m = (com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 + 67) % 128;
        Object view = cy_2.ﾇ(args, 0, NativeAdView.class);
        com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 = (com.ironsource.adqualitysdk.sdk.i.ba_2.m + 89) % 128;
        // The cast relies on cy_2.ﾇ having produced a NativeAdView; a null here would make
        // getIconView throw NullPointerException.
        return ((NativeAdView) view).getIconView();
    }
}
