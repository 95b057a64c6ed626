/*
 * Hands a FiveAdInterface and its FiveAdLoadListener to the static helper br_2.p and returns no
 * value. The postback callback is not used.
 */
package app.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class FiveAdLoadFunction implements ValueConverter {
    
    @Override
    public final Object convert(List<Object> args, ch_2 onPostback) {
        final FiveAdInterface fiveAd = (FiveAdInterface) args.get(0);
        // Argument order matters: index 0 must be the ad and index 1 the listener. A list with
        // fewer than two items throws IndexOutOfBoundsException.
        final FiveAdLoadListener listener = (FiveAdLoadListener) args.get(1);
        com.ironsource.adqualitysdk.sdk.i.br_2.n = (com.ironsource.adqualitysdk.sdk.i.br_2.m + 51) % 128;
        com.ironsource.adqualitysdk.sdk.i.br_2.p(fiveAd, listener);
        int next = com.ironsource.adqualitysdk.sdk.i.br_2.m + 27;
        com.ironsource.adqualitysdk.sdk.i.br_2.n = next % 128;
        // Both branches return null, so callers always get null from this converter.
        if (next % 2 == 0) {
            return null;
        }
        return null;
    }
}
