/*
 * Casts argument 0 to a VAST InLine model and returns whatever the static helper bz.Q extracts
 * from it, unchanged.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class VastInLineFunction implements ValueConverter {
    
    @Override
    public final Object convert(List<Object> args, ch_2 onPostback) {
        final InLine inline = (InLine) args.get(0);
        int next = com.ironsource.adqualitysdk.sdk.i.bz.m + 105;
        com.ironsource.adqualitysdk.sdk.i.bz.n = next % 128;
        // Both parities make the same call, so the counter update has no effect on the returned
        // value.
        if (next % 2 == 0) {
            return com.ironsource.adqualitysdk.sdk.i.bz.Q(inline);
        }
        return com.ironsource.adqualitysdk.sdk.i.bz.Q(inline);
    }
}
