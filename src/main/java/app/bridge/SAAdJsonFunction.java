/*
 * Builds a JSONObject from the SAAd in argument 0 through the static helper ce_2.j and returns it.
 * The postback callback is unused.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import org.json.JSONObject;

import tv.superawesome.lib.samodelspace.saad.SAAd;

public final class SAAdJsonFunction implements ValueConverter {
    
    @Override
    public final Object convert(List<Object> args, ch_2 onPostback) {
        final SAAd saAd = (SAAd) args.get(0);
        int next = com.ironsource.adqualitysdk.sdk.i.ce_2.l + 97;
        com.ironsource.adqualitysdk.sdk.i.ce_2.m = next % 128;
        int parity = next % 2;
        // The JSON is produced before the parity check below. Both static counters are then
        // updated before the object is returned.
        JSONObject json = com.ironsource.adqualitysdk.sdk.i.ce_2.j(saAd);
        if (parity == 0) {
            int trap = 8 / 0;
        }
        com.ironsource.adqualitysdk.sdk.i.ce_2.l = (com.ironsource.adqualitysdk.sdk.i.ce_2.m + 105) % 128;
        return json;
    }
}
