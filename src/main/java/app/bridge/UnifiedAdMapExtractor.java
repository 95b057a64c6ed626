/*
 * Converter that returns, as a raw Map, what cd_2.o gives for the UnifiedInterstitialAD in the
 * first parameter, stepping cd_2's counters k and l.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cd_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.List;
import java.util.Map;

public final class UnifiedAdMapExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        UnifiedInterstitialAD ad = (UnifiedInterstitialAD) params.get(0);
        // cd_2.l at 20 gives counter 37, so k becomes 37; the next step sets l to (37 + 51) % 128
        // = 88.
        int counter = cd_2.l + 17;
        cd_2.k = counter % 128;
        if (counter % 2 != 0) {
            cd_2.o(ad);
            throw null;
        }
        Map map = cd_2.o(ad);
        int next = cd_2.k + 51;
        cd_2.l = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return map;
    }
}
