/*
 * Turns the Ad given as the first argument into a JSONObject with HyBidHandle.toJson and returns
 * it, after deriving HyBidHandle.stateA from stateB.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.HyBidHandle;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

import org.json.JSONObject;

public final class PubnativeAdJsonFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        Ad ad = (Ad) args.get(0);
        // With stateB at 1, next is 10 and stateA becomes 10; the parity is taken before toJson
        // runs.
        int next = HyBidHandle.stateB + 9;
        HyBidHandle.stateA = next % 128;
        int i = next % 2;
        JSONObject jsonObject = HyBidHandle.toJson(ad);
        if (i != 0) {
            int i2 = 93 / 0;
        }
        return jsonObject;
    }
}
