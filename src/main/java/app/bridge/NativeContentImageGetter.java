/*
 * Converter that fetches the first parameter through cy_2.ﾇ, given index 0 and
 * NativeContentAdView.class, and returns that view's image view.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class NativeContentImageGetter implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        int counter = ba_2.n_2 + 31;
        ba_2.m = counter % 128;
        int parity = counter % 2;
        Object view = cy_2.ﾇ(params, 0, NativeContentAdView.class);
        ba_2.m = (ba_2.n_2 + 5) % 128;
        // The cast runs on whatever cy_2.ﾇ returned, so any object other than a
        // NativeContentAdView fails here with ClassCastException.
        return ((NativeContentAdView) view).getImageView();
    }
}
