/*
 * Converter that casts the first parameter to a TTAdConfig, passes it to bi_2.k and returns the
 * String it gives; the callback argument is not used.
 */
package app.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.ironsource.adqualitysdk.sdk.events.bi_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdConfigSerializer implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        TTAdConfig config = (TTAdConfig) params.get(0);
        // Keeps the counter in 0..127: with bi_2.m at 100, n becomes (100 + 43) % 128 = 15.
        bi_2.n = (bi_2.m + 43) % 128;
        String result = bi_2.k(config);
        bi_2.n = (bi_2.m + 99) % 128;
        return result;
    }
}
