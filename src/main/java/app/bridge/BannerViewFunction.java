/*
 * Converter that casts the first argument to a BannerView and returns whatever cf_2.q yields for
 * it, unchanged. An element of another type fails the cast.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cf_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class BannerViewFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        BannerView view = (BannerView) args.get(0);
        int i = cf_2.n + 101;
        cf_2.m = i % 128;
        if (i % 2 != 0) {
            cf_2.q(view);
            throw null;
        }
        return cf_2.q(view);
    }
}
