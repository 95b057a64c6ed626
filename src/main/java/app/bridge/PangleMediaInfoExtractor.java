/*
 * Converter that casts argument 0 to PangleAd and returns its media extra-info map, stepping
 * bi_2's m and n modulo 128.
 */
package app.bridge;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;
import java.util.Map;

public final class PangleMediaInfoExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        PangleAd ad = (PangleAd) args.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.bi_2.n + 57;
        int i1 = i % 128;
        com.ironsource.adqualitysdk.sdk.i.bi_2.m = i1;
        if (i % 2 != 0) {
            i1 += 101;
            com.ironsource.adqualitysdk.sdk.i.bi_2.n = i1 % 128;
            if (i1 % 2 == 0) {
                ad.getMediaExtraInfo();
                throw null;
            }
            Map<String, Object> mediaExtraInfo = ad.getMediaExtraInfo();
            int i2 = 12 / 0;
            return mediaExtraInfo;
        }
        // Worked example: with n at 1, i is 58 and even, so m becomes 58. n becomes 159 % 128 =
        // 31, and since 159 is odd the map is returned below.
        i1 += 101;
        com.ironsource.adqualitysdk.sdk.i.bi_2.n = i1 % 128;
        if (i1 % 2 == 0) {
            ad.getMediaExtraInfo();
            throw null;
        }
        return ad.getMediaExtraInfo();
    }
}
