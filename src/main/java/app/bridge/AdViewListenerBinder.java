/*
 * Passes the AdView and AdListener taken from the first two arguments to bo_2.r and returns null,
 * advancing bo_2.m_2 and bo_2.n around the call.
 */
package app.bridge;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.ironsource.adqualitysdk.sdk.events.bo_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdViewListenerBinder implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        // The list needs at least two entries, AdView first and AdListener second, or an exception
        // is thrown before bo_2.r runs.
        AdView adView = (AdView) args.get(0);
        AdListener listener = (AdListener) args.get(1);

        bo_2.m_2 = (bo_2.n + 55) % 128;
        bo_2.r(adView, listener);
        bo_2.n = (bo_2.m_2 + 1) % 128;
        return null;
    }
}
