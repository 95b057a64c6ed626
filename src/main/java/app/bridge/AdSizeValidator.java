/*
 * Answers a boolean question about the DTBAdSize at index 0 by calling bl.v, boxing the result on
 * return; bl.n is rewritten before and after the call.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdSize;
import com.ironsource.adqualitysdk.sdk.events.bl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdSizeValidator implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        DTBAdSize dTBAdSize = (DTBAdSize) list.get(0);
        bl.n = (bl.m_2 + 43) % 128;
        boolean isInterstitialAd = bl.v(dTBAdSize);
        bl.n = (bl.m_2 + 45) % 128;
        return isInterstitialAd;
    }
}
