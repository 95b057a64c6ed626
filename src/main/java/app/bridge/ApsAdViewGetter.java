/*
 * Fetches the DTBAdView that AmazonAdHelper.getAdView gives for the ApsAd at argument 0 and
 * returns it.
 */
package app.bridge;

import com.amazon.aps.ads.ApsAd;
import com.amazon.device.ads.DTBAdView;
import com.ironsource.adqualitysdk.sdk.events.AmazonAdHelper;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ApsAdViewGetter implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 collector) {
        ApsAd adsource = (ApsAd) args.get(0);
        // sSeed is set twice from the unchanged sRotor, so only sRotor plus 103, mod 128, remains;
        // sRotor 30 leaves 133 % 128 = 5.
        AmazonAdHelper.sSeed = (AmazonAdHelper.sRotor + 67) % 128;
        DTBAdView view = AmazonAdHelper.getAdView(adsource);
        int i = AmazonAdHelper.sRotor + 103;
        AmazonAdHelper.sSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return view;
    }
}
