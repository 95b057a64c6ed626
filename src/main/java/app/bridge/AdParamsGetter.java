/*
 * Resolves the AdParams argument at index 0 through HyBidHandle.resolveParams and returns that
 * result.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.HyBidHandle;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsGetter implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 collector) {
        AdParams adParams = (AdParams) args.get(0);
        // sSeed becomes sRotor plus 5, mod 128; sRotor 126 wraps to 131 % 128 = 3.
        int i = HyBidHandle.sRotor + 5;
        HyBidHandle.sSeed = i % 128;
        if (i % 2 == 0) {
            HyBidHandle.resolveParams(adParams);
            throw null;
        }
        return HyBidHandle.resolveParams(adParams);
    }
}
