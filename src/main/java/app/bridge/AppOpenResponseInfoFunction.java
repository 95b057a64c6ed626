/*
 * Reads the response info of the AppOpenAd found at argument index 0 through
 * BridgeBase.extractArg, after stepping AdOwner.stateA from stateB.
 */
package app.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ironsource.adqualitysdk.sdk.events.AdOwner;
import com.ironsource.adqualitysdk.sdk.events.BridgeBase;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AppOpenResponseInfoFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        int next = AdOwner.stateB + 75;
        AdOwner.stateA = next % 128;
        // extractArg is given the expected class, so its result is already typed as AppOpenAd and
        // getResponseInfo needs no cast.
        return BridgeBase.extractArg(args, 0, AppOpenAd.class).getResponseInfo();
    }
}
