/*
 * Returns the star rating view of the NativeAppInstallAdView at argument 0, taken by a lookup that
 * checks its class.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.ironsource.adqualitysdk.sdk.events.AdOwner;
import com.ironsource.adqualitysdk.sdk.events.BridgeBase;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AppInstallStarRatingGetter implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 collector) {
        // sRotor is written twice from the same sSeed, so the value left is sSeed plus 39, mod
        // 128; sSeed 101 leaves 140 % 128 = 12.
        AdOwner.sRotor = (AdOwner.sSeed + 25) % 128;
        NativeAppInstallAdView adsource = (NativeAppInstallAdView) BridgeBase.getArgument(args, 0, NativeAppInstallAdView.class);
        int i = AdOwner.sSeed + 39;
        AdOwner.sRotor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return adsource.getStarRatingView();
    }
}
