/*
 * Passes the arguments, index 0 and NativeContentAdView.class to cy_2.ﾇ, casts the result to
 * NativeContentAdView and returns that view's media view.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class NativeMediaViewGetter implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        Class<NativeContentAdView> cls = NativeContentAdView.class;
        ba_2.n_2 = (ba_2.m + 11) % 128;
        // If cy_2.ﾇ yields something other than a NativeContentAdView, the cast below throws
        // ClassCastException; a null result makes getMediaView throw NullPointerException.
        Object view = cy_2.ﾇ(args, 0, cls);
        int i = ba_2.n_2 + 109;
        ba_2.m = i % 128;
        if (i % 2 == 0) {
            return ((NativeContentAdView) view).getMediaView();
        }
        throw null;
    }
}
