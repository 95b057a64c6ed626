/*
 * Returns the listener attached to the AdManagerAdView at argument 0, which BridgeBase.getArgument
 * looks up against the expected class.
 */
package app.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.adqualitysdk.sdk.events.AdOwner;
import com.ironsource.adqualitysdk.sdk.events.BridgeBase;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdManagerListenerGetter implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 collector) {
        // Both writes derive sSeed from the unchanged sRotor, so only the second survives; sRotor
        // 40 gives 7 first, then 9.
        AdOwner.sSeed = (AdOwner.sRotor + 95) % 128;
        AdManagerAdView adsource = (AdManagerAdView) BridgeBase.getArgument(args, 0, AdManagerAdView.class);
        int i = AdOwner.sRotor + 97;
        AdOwner.sSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return adsource.getAdListener();
    }
}
