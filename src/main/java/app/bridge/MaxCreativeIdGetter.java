/*
 * Returns the creative id String of the MaxAd at argument 0, read directly from
 * MaxAd.getCreativeId.
 */
package app.bridge;

import com.applovin.mediation.MaxAd;
import com.ironsource.adqualitysdk.sdk.events.MaxCreativeHelper;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class MaxCreativeIdGetter implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 collector) {
        MaxAd ad = (MaxAd) args.get(0);
        // sRotor is set twice from the same sSeed, and sSeed then takes the second sRotor plus 89;
        // sSeed 11 leaves sRotor 26 and sSeed 115.
        MaxCreativeHelper.sRotor = (MaxCreativeHelper.sSeed + 43) % 128;
        String creativeId = ad.getCreativeId();
        int i = (MaxCreativeHelper.sRotor = (MaxCreativeHelper.sSeed + 15) % 128) + 89;
        MaxCreativeHelper.sSeed = i % 128;
        if (i % 2 == 0) {
            int ignored = 47 / 0;
        }
        return creativeId;
    }
}
