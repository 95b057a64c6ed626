/*
 * Converter that casts argument 0 to TTAdConfig and returns the String that bi_2.n yields for it.
 */
package app.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class PangleConfigExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        TTAdConfig config = (TTAdConfig) args.get(0);
        com.ironsource.adqualitysdk.sdk.i.bi_2.m = (com.ironsource.adqualitysdk.sdk.i.bi_2.n + 107) % 128;
        String configName = com.ironsource.adqualitysdk.sdk.i.bi_2.n(config);
        // m ends as (n + 65) % 128, overwriting the value set before the call.
        com.ironsource.adqualitysdk.sdk.i.bi_2.m = (com.ironsource.adqualitysdk.sdk.i.bi_2.n + 65) % 128;
        return configName;
    }
}
